// Stand-in for the runtime's text-to-bytes conversion (UTF-8).
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

public final class StringConverter {
    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}

// Stand-in for the runtime's bytes <-> hex-text-bytes codec, through HexCodec.
package fr.pcsoft.wdjava.core.hex;

import java.nio.charset.StandardCharsets;

public final class ByteCodec {
    public static byte[] encode(byte[] data) {
        return HexCodec.encode(data, 0, 1024).getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] decode(byte[] hex) {
        return HexCodec.decode(new String(hex, StandardCharsets.US_ASCII), 0, 0);
    }
}

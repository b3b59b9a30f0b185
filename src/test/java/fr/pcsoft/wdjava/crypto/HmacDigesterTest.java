/*
 * Checks that HmacDigester, given the same key array changed in place from "cle-1" to "cle-2" and
 * passed again to setKey, gives the same HMAC-SHA256 of the data as a JCE Mac keyed with "cle-2".
 */
package fr.pcsoft.wdjava.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class HmacDigesterTest {

    @Test
    public void newKeyInTheSameArrayIsUsed() throws Exception {
        byte[] key = "cle-1".getBytes(StandardCharsets.UTF_8);
        byte[] data = "donnees".getBytes(StandardCharsets.UTF_8);
        HmacDigester digester = new HmacDigester("HmacSHA256", key);
        key[4] = '2';
        digester.setKey(key);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("cle-2".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        assertArrayEquals(mac.doFinal(data), digester.digest(data));
    }
}

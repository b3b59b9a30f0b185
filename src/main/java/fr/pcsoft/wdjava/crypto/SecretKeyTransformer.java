/*
 * Encrypts and decrypts byte arrays with a JCE cipher keyed by a string of at most 16 chars,
 * passing the ciphertext through ByteCodec. The static block builds the algorithm name once, and
 * it serves both as the key algorithm and as the Cipher transformation. encrypt encodes the cipher
 * output and decrypt decodes its input first, so decrypt accepts what encrypt produced with the
 * same key.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.StringConverter;
import fr.pcsoft.wdjava.core.hex.ByteCodec;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypte/décrypte un message via une clef secrète.
 *
 */
final class SecretKeyTransformer extends Transformer {
    private static final String ALGORITHM;

    static {
        // Each char is XORed with a value chosen by its index mod 5; a one-char string is first
        // XORed with 0x1A.
        char[] k = "".toCharArray();
        if (k.length == 1) k[0] ^= 0x1A;
        for (int key = 0, length = k.length; length > key; key++)
            k[key] ^= (char) (key % 5 == 0 ? 0x7D : key % 5 == 1 ? 0x48
                    : key % 5 == 2 ? 0x46 : key % 5 == 3 ? 0x33 : 0x1A);
        ALGORITHM = new String(k).intern();
    }

    private final String key;

    /**
     * Constructeur.
     *
     * @param sk clef secrète
     */
    SecretKeyTransformer(String sk) {
        super();
        // Longer keys keep only their first 16 chars, so a 20-char key drops its last 4; shorter
        // keys are kept as given.
        key = sk.length() > 16 ? sk.substring(0, 16) : sk;
    }

    @Override
    public final byte[] encrypt(byte[] data) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(StringConverter.toBytes(key), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(data);
        return ByteCodec.encode(encrypted);
    }

    @Override
    public final byte[] decrypt(byte[] data) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(StringConverter.toBytes(key), ALGORITHM);
        byte[] bytes = ByteCodec.decode(data);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(bytes);
    }
}

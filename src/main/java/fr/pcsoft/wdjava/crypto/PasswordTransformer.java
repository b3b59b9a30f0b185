package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.hex.ByteCodec;

import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Encrypte/decrypte un message via un password.
 *
 */
final class PasswordTransformer extends Transformer {
    private static final String KEY_ALGORITHM;
    private final static byte[] salt;

    static {
        char c[] = "".toCharArray();
        if (c.length == 1) c[0] ^= 0x7F;
        for (int length = c.length, key = 0; length > key; ++key)
            c[key] ^= (char) (key % 5 == 0 ? 0x0F : key % 5 == 1 ? 0x76 //
                    : key % 5 == 2 ? 0x79 : key % 5 == 3 ? 0x54 //
                    : 0x7F);
        KEY_ALGORITHM = new String(c).intern();
        salt = new byte[]{};
    }

    private final String password;

    /**
     * Constructeur
     *
     * @param pwd mot de passe en clair
     */
    PasswordTransformer(String pwd) {
        super();
        password = pwd;
    }

    @Override
    public final byte[] encrypt(byte[] bytes) {
        try {
            final int count = 19;
            KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, count);
            SecretKey key = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            // Prépare le chiffre à chiffrer/déchiffrer en utilisant les paramètres de clé
            // spécifiés.
            cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(salt, count));
            // Chiffre les octets, les encode et renvoie le résultat
            return ByteCodec.encode(cipher.doFinal(bytes));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        try {
            final int count = 19;
            KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, count);
            SecretKey key = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(keySpec);
            byte[] bytes = ByteCodec.decode(data);
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            // Prépare le chiffre à chiffrer/déchiffrer en utilisant les paramètres de clé
            // spécifiés.
            cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(salt, count));
            // Déchiffre les octets et renvoie le résultat
            return cipher.doFinal(bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Relance une exception sans avoir à la déclarer.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Encrypts and decrypts byte arrays with a JCE Cipher chosen by three integer codes for algorithm,
 * mode and padding. encrypt and decrypt each build the cipher through createCipher and size the
 * caller's key through createKey. Failures are wrapped in CryptoException, with a message obtained
 * from Messages. Outside mode 1, encrypt puts the cipher's IV in front of the output and decrypt
 * reads it back from the first block, so both must be called with the same codes and key. Every
 * algorithm, mode, padding and message name used comes from the STRINGS table, built once when the
 * class loads.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Classe regroupant des utilitaires liés à {@link Cipher Cipher /JCE}.
 *
 */
public final class CipherUtil {
    /**
     * Each entry goes through toChars and then decode when the class loads. Callers reach entries
     * by fixed index, so getAlgorithmName, createCipher, createKey, encrypt and decrypt all depend
     * on the order of the entries.
     */
    private static final String[] STRINGS = new String[]{decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))
            , decode(toChars(""))};

    /**
     * Shared by createCipher and createKey, so the transformation string and the key spec always
     * name the same algorithm for a given code. Only codes 1, 2 and 3 are accepted.
     */
    private static final String getAlgorithmName(int inAlgo) throws CryptoException {
        switch (inAlgo) {
            case 1:
                return STRINGS[5];
            case 2:
                return STRINGS[7];
            case 3:
                return STRINGS[6];
            default:
                throw new CryptoException(Messages.getMessage(STRINGS[1], new String[0]));
        }
    }

    /**
     * Décode une chaîne obfusquée.
     */
    private static String decode(char[] b) {
        // Walks the array in place, XORing each char with a value picked by its index mod 5, so
        // the pattern repeats every five chars and the caller's array is overwritten.
        int length = b.length;
        int key = 0;
        while (length > key) {
            b[key] ^= (char) (key % 5 == 0 ? 85 : key % 5 == 1 ? 122
                    : key % 5 == 2 ? 10 : key % 5 == 3 ? 10 : 69);
            ++key;
        }
        // intern() makes equal decoded strings share one instance.
        return new String(b).intern();
    }

    /**
     * Builds a transformation of the form algorithm/mode/padding from the three codes. For
     * example, codes 1, 1, 1 give STRINGS[5] + '/' + STRINGS[13] + '/' + STRINGS[12]. An unknown
     * code in any position throws its own message before Cipher.getInstance is reached.
     */
    private static final Cipher createCipher(int cipherType, int ciphertrMode, int paddingMode)
            throws CryptoException {
        Cipher cipher;
        StringBuilder sb = new StringBuilder();
        // Sélection de l'algorithme
        sb.append(getAlgorithmName(cipherType)).append('/');
        switch (ciphertrMode) {
            case 1:
                sb.append(STRINGS[13]);
                break;
            case 2:
                sb.append(STRINGS[14]);
                break;
            default:
                throw new CryptoException(Messages.getMessage(STRINGS[15], new String[0]));
        }
        sb.append('/');
        switch (paddingMode) {
            case 1:
                sb.append(STRINGS[12]);
                break;
            case 2:
                sb.append(STRINGS[10]);
                break;
            default:
                throw new CryptoException(Messages.getMessage(STRINGS[11], new String[0]));
        }
        // Traduction en instance
        try {
            // Fails if the installed providers lack this combination. A missing algorithm reuses
            // the message for an unknown algorithm code, a missing padding reuses the padding
            // message, and both carry the provider's text as detail.
            cipher = Cipher.getInstance(sb.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(Messages.getMessage(STRINGS[1], new String[0]),
                    e.getMessage());
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(Messages.getMessage(STRINGS[11], new String[0]),
                    e.getMessage());
        }
        return cipher;
    }

    /**
     * Gestion des clefs.
     *
     * @param binarykey  clef binaire
     * @param cipherType algorithme de chiffrement
     * @return la clef secrète
     * @throws CryptoException
     */
    private static final SecretKey createKey(byte[] binarykey, int cipherType)
            throws CryptoException {
        // Codes 1, 2 and 3 need keys of 16, 8 and 24 bytes; any other code throws the same message
        // as getAlgorithmName.
        int keyLength = 0;
        // On calcule la taille de la clef en binaire
        switch (cipherType) {
            case 1:
                keyLength = 16;
                break;
            case 2:
                keyLength = 8;
                break;
            case 3:
                keyLength = 24;
                break;
            default:
                throw new CryptoException(Messages.getMessage(STRINGS[1], new String[0]));
        }
        // On s'arrange pour avoir la bonne taille de clef
        int size = binarykey.length;
        // A key of the wrong length is truncated or zero-extended instead of rejected. With code
        // 1, a 10-byte key becomes 16 bytes whose last 6 are zero, and a 20-byte key keeps only
        // its first 16 bytes. A key already at the right length is used as given.
        if (size != keyLength) {
            byte[] tempKey = new byte[keyLength];
            System.arraycopy(binarykey, 0, tempKey, 0, Math.min(keyLength, size));
            binarykey = tempKey;
        }
        return new SecretKeySpec(binarykey, getAlgorithmName(cipherType));
    }

    /**
     * createCipher runs outside the try, so a bad algorithm, mode or padding code reaches the
     * caller as thrown there, not rewrapped below.
     */
    public static final byte[] encrypt(byte[] binarySource, byte[] binarykey,
                                       int cipherAlgorithm, int cipherMode, int paddingMode) throws CryptoException {
        Cipher cipher = createCipher(cipherAlgorithm, cipherMode, paddingMode);
        try {
            // On s'occupe de la gestion des clefs
            SecretKey key = createKey(binarykey, cipherAlgorithm);
            // On initialise le chiffrement
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // On complète le message par des zéros jusqu'à un multiple de la taille de bloc
            byte[] buffer;
            // Only padding code 2 zero-fills the source up to a whole number of blocks. With a
            // block size of 8 and 20 input bytes, ceil(20/8) = 3 gives a 24-byte buffer whose last
            // 4 bytes are zero. Input already a multiple of the block size is left as is, and the
            // caller's array is not written to.
            if (paddingMode == 2) {
                int blockSize = cipher.getBlockSize();
                int length = binarySource.length;
                if (length % blockSize != 0) {
                    buffer = new byte[blockSize * (int) Math.ceil((double) length / blockSize)];
                    System.arraycopy(binarySource, 0, buffer, 0, length);
                    binarySource = buffer;
                }
            }
            // On chiffre
            byte[] ciphered = cipher.doFinal(binarySource);
            // On récupère le vecteur
            byte[] IV = cipher.getIV();
            // On sérialise en avertissant le lecteur s'il y a un IV
            if (IV != null && cipherMode != 1) {
                // The output is the IV followed by the ciphertext; decrypt relies on this layout
                // and takes the first block-size bytes as the IV. Mode 1, or a cipher that reports
                // no IV, returns the ciphertext alone.
                buffer = new byte[ciphered.length + IV.length];
                System.arraycopy(IV, 0, buffer, 0, IV.length);
                System.arraycopy(ciphered, 0, buffer, IV.length, ciphered.length);
                ciphered = buffer;
            }
            return ciphered;
        } catch (InvalidKeyException e) {
            // Key rejection gets its own message; any other failure during init or doFinal is
            // reported with a separate message, keeping the provider's text as detail.
            throw new CryptoException(Messages.getMessage(STRINGS[2], new String[0]), e.getMessage());
        } catch (Exception e) {
            throw new CryptoException(Messages.getMessage(STRINGS[3], new String[0]), e.getMessage());
        }
    }

    /**
     * Only a one-char string is changed, by XOR with 0x45, before decode; longer strings pass
     * through untouched.
     */
    private static char[] toChars(String a) {
        char b[] = a.toCharArray();
        if (b.length == 1)
            b[0] ^= 0x45;
        return b;
    }

    /**
     * Must get the same codes and key that encrypt used, because the cipher, the key sizing and
     * the IV split are all rebuilt from them.
     */
    public static final byte[] decrypt(byte[] binarySource, byte[] binarykey, int cipherAlgorithm, int cipherMode, int paddingMode)
            throws CryptoException {
        // On fabrique votre chiffreur décodeur juste ce qu'il faut pour coder votre message dans l'algorithme souhaité
        Cipher cipher = createCipher(cipherAlgorithm, cipherMode, paddingMode);
        try {
            // Hors mode 1, on a le vecteur d'initialisation collé au début
            // du message crypté:
            // Pour l'extraire:
            if (cipherMode != 1) {
                // On détermine pour l'algo utilisé la taille du bloc à echanger
                int blockSize = cipher.getBlockSize();
                // The input must be longer than one block so that at least one byte of ciphertext
                // follows the IV. With a block size of 16, a 16-byte input throws, while a 32-byte
                // input splits into a 16-byte IV and 16 bytes of ciphertext.
                if (blockSize >= binarySource.length)
                    throw new CryptoException(Messages.getMessage(STRINGS[9], new String[0]));
                // On extrait le vecteur d'initialisation IV
                byte[] initVector = new byte[blockSize];
                byte[] messageToRead = new byte[binarySource.length - blockSize];
                System.arraycopy(binarySource, 0, initVector, 0, blockSize);
                System.arraycopy(binarySource, blockSize, messageToRead, 0, messageToRead.length);
                binarySource = messageToRead;
                IvParameterSpec ivParameterSpec = new IvParameterSpec(initVector);
                // The key goes through createKey here as well, so a short or long key is sized
                // exactly as it was in encrypt.
                cipher.init(Cipher.DECRYPT_MODE, createKey(binarykey, cipherAlgorithm), ivParameterSpec);
            } else {
                // Mode 1 carries no IV, so the whole source is ciphertext.
                SecretKey key = createKey(binarykey, cipherAlgorithm);
                cipher.init(Cipher.DECRYPT_MODE, key);
            }
            return cipher.doFinal(binarySource);
        } catch (InvalidKeyException e) {
            throw new CryptoException(Messages.getMessage(STRINGS[2], new String[0]), e.getMessage());
        } catch (Exception e) {
            throw new CryptoException(Messages.getMessage(STRINGS[8], new String[0]), e.getMessage());
        }
    }
}

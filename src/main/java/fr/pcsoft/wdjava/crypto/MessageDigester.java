package fr.pcsoft.wdjava.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Un digester de {@link MessageDigest}.
 *
 */
final class MessageDigester extends Digester {
    /** Intermédiaire avec {@link MessageDigest}. */
    private MessageDigest messageDigest = null;

    /**
     * Constructeur par défaut.
     *
     * @param algo algorithme à utiliser sur {@link MessageDigest}
     * @throws NoSuchAlgorithmException
     * @see {@link MessageDigest}
     */
    public MessageDigester(String algo) throws NoSuchAlgorithmException {
        super(algo);
        messageDigest = MessageDigest.getInstance(algo);
    }

    @Override
    public final byte[] digest(byte[] input) {
        messageDigest.reset();
        return messageDigest.digest(input);
    }
}

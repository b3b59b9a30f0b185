package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Un digester de {@link Mac}.
 *
 */
final class HmacDigester extends Digester {
    /** Intermédiaire avec {@link Mac}. */
    private Mac mac = null;
    private byte[] key = null;
    private static final String EMPTY_KEY_MESSAGE;

    static {
        char[] c = "".toCharArray();
        if (c.length == 1) c[0] ^= 47;
        int length = c.length;
        int key = 0;
        while (length > key) {
            c[key] ^= (char) (key % 5 == 0 ? '\"' : key % 5 == 1 ? 55
                    : key % 5 == 2 ? 127 : key % 5 == 3 ? 'V' : '/');
            ++key;
        }
        EMPTY_KEY_MESSAGE = new String(c).intern();
    }

    /**
     * Constructeur par défaut.
     *
     * @param algo algorithme à utiliser sur {@link Mac}
     * @throws NoSuchAlgorithmException
     */
    private HmacDigester(String algo) throws NoSuchAlgorithmException {
        super(algo);
        mac = Mac.getInstance(algo);
    }

    /**
     * Constructeur initialisant la clef.
     *
     * @param algo algorithme à utiliser sur {@link Mac}
     * @param key  clef à utiliser
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     */
    public HmacDigester(String algo, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        this(algo);
        setKey(key);
    }

    @Override
    public final byte[] digest(byte[] input) {
        mac.reset();
        return mac.doFinal(input);
    }

    /**
     * Attribution de la clef à utiliser dans les traitements HMAC.
     *
     * @param key clef à utiliser
     * @throws InvalidKeyException
     */
    public final void setKey(byte[] key) throws InvalidKeyException {
        if (key != null && Arrays.equals(key, this.key))
            return;
        if (key == null || key.length == 0)
            WDErreurManager.raiseError(Messages.getMessage(EMPTY_KEY_MESSAGE, new String[0]));
        this.key = key.clone();
        mac.init(new SecretKeySpec(key, getAlgorithm()));
    }
}

package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public final class DigestHelper {
    private static final String[] STRINGS = new String[]{
            decode(toChars(""))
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
     * Instance de {@link Digester} propre à chaque thread.
     */
    private static ThreadLocal<Digester> digesters = null;

    /**
     * Calcul d'un empreinte
     *
     * @param inMessage  input byte array
     * @param inAlgorith Algorithme à utiliser
     * @param binaryKey  secret key tu use (if inAlgorith in {HMAC*} else null)
     * @return an byyte array containing the digest of message if succed
     * @throws CryptoException
     */
    static public byte[] digest(byte[] inMessage, int inAlgorith, byte[] binaryKey)
            throws CryptoException {
        String algoname = "";
        boolean needsKey;

        // Détermination de l'algorithme à utiliser
        switch (inAlgorith) {
            case 0:
                algoname = STRINGS[12];
                needsKey = false;
                break;
            case 16:
                algoname = STRINGS[5];
                needsKey = false;
                break;
            case 17:
                algoname = STRINGS[4];
                needsKey = false;
                break;
            case 18:
                algoname = STRINGS[3];
                needsKey = false;
                break;
            case 19:
                algoname = STRINGS[0];
                needsKey = false;
                break;
            case 256:
                algoname = STRINGS[8];
                needsKey = true;
                break;
            case 272:
                algoname = STRINGS[6];
                needsKey = true;
                break;
            case 273:
                algoname = STRINGS[1];
                needsKey = true;
                break;
            case 274:
                algoname = STRINGS[11];
                needsKey = true;
                break;
            case 275:
                algoname = STRINGS[9];
                needsKey = true;
                break;
            default:
                throw new CryptoException(Messages.getMessage(STRINGS[2], new String[0]));
        }

        // On extrait l'instance de Digest du thread courant
        if (digesters == null)
            digesters = new ThreadLocal<Digester>();
        Digester dig = digesters.get();
        // Cas d'un digest avec clef HMAC
        if (needsKey) {
            try {
                // Comme on est en HMAC, on analyse l'instance déjà en cache
                // pour savoir si elle convient.
                if (dig == null || !(dig instanceof HmacDigester)
                        || !dig.getAlgorithm().equals(algoname))
                    dig = new HmacDigester(algoname, binaryKey);
                else
                    ((HmacDigester) dig).setKey(binaryKey);
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoException(Messages.getMessage(STRINGS[10], //
                        System.getProperty(STRINGS[7]) //
                ));
            } catch (InvalidKeyException e) {
                throw new CryptoException(e.getMessage());
            }
        }
        // Cas d'un digest sans clef "simple"
        else {
            // On réutilise le digester courant s'il est de même type que
            // celui demandé
            if (dig == null || !(dig instanceof MessageDigester)
                    || !dig.getAlgorithm().equals(algoname))
                try {
                    dig = new MessageDigester(algoname);
                } catch (NoSuchAlgorithmException e) {
                    throw new CryptoException(Messages.getMessage(STRINGS[2], new String[0]));
                }
        }

        // Sauvegarde du digester
        if (dig != digesters.get())
            digesters.set(dig);

        // Finalisation du digest
        return dig.digest(inMessage);
    }

    /**
     * Décode une chaîne obfusquée.
     */
    private static String decode(char[] b) {
        for (int length = b.length, key = 0; length > key; ++key)
            b[key] ^= (char) (key % 5 == 0 ? '9' : key % 5 == 1 ? 'f'
                    : key % 5 == 2 ? 'e' : key % 5 == 3 ? '}' : '\'');
        return new String(b).intern();
    }

    private static char[] toChars(String a) {
        char b[] = a.toCharArray();
        if (b.length == 1)
            b[0] ^= '\'';
        return b;
    }
}

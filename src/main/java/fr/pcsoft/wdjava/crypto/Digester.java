package fr.pcsoft.wdjava.crypto;

/**
 * Classe d'un digester, c'est à dire d'un intermédiaire vers {@link MessageDigest} ou {@link Mac}.
 *
 */
abstract class Digester {
    /** Nom de l'algorithme utilisé */
    protected String algorithm = "";

    /**
     * Constructeur.
     *
     * @param algorithm algorithme utilisé
     */
    public Digester(String algorithm) {
        super();
        this.algorithm = algorithm;
    }

    /**
     * Renvoie le nom de l'algorithme utilisé
     *
     * @return le nom de l'algorithme utilisé
     */
    public final String getAlgorithm() {
        return algorithm;
    }

    /**
     * Calcul un digest.
     *
     * @param input données à calculer
     * @return empreinte
     */
    public abstract byte[] digest(byte[] input);
}

/*
 * Declares the operations an HF access object offers on traversals. Most methods take a long
 * traversal id as their first argument, often with an element, line or driver id. They return
 * booleans, counts, ids, strings or arrays. Some take a WDJaugeJNI argument, and several declare
 * WDJNIException. Methods such as demarrer, arreter, estConnecte, getIdentifiant, terminerTout and
 * getNombreTotal take no traversal id, so they act on the access object itself.
 */
package fr.pcsoft.wdjava.database.hf.acces;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;

/**
 * Opérations sur les parcours HF.
 */
public interface HFAcces extends Cloneable {
	String construireDepuisTextes(long idParcours, long idElement, String texte1, String texte2, String texte3);

	boolean appliquer(long idParcours, long idElement);

	boolean appliquerAvecOptions(long idParcours, long idElement, int option1, int option2);

	boolean appliquerAvecTexte(long idParcours, long idElement, int option, String texte);

	boolean appliquerAvecTextes(long idParcours, long idElement, String texte1, int option, String texte2);

	long getValeur(long idParcours, int index);

	boolean definirTexte(long idParcours, String texte);

	String construireDepuisTexteEtOctets(long idParcours, long idElement, String texte1, byte[] octets, String texte2);

	boolean definirTextes(long idParcours, int option, String texte1, String texte2);

	/**
	 * One of four variants taking a WDJaugeJNI; only this one declares WDJNIException, so callers
	 * of the others need not catch it here.
	 */
	int executerAvecJauge(long idParcours, long idElement, WDJaugeJNI jauge) throws WDJNIException;

	long calculer(long idParcours, long valeur1, long valeur2, int option);

	int executerParcoursAvecJauge(long idParcours, WDJaugeJNI jauge);

	boolean executerOptionAvecJauge(long idParcours, int option1, WDJaugeJNI jauge, int option2);

	/**
	 * Cloneable declares no method of its own, so this is the only copy operation callers of the
	 * interface can reach; how the boolean affects the copy is left to the implementation.
	 */
	HFAcces copier(boolean option);

	boolean definirNom(String nom);

	boolean definirParametres(int code, String texte1, String texte2);

	String getTexteAvecParametres(long idParcours, String texte1, String texte2, int option);

	String construireDepuisOctets(long idParcours, long idElement, byte[] octets1, byte[] octets2, String texte);

	String construireDepuisOctetsEtTextes(long idParcours, long idElement, byte[] octets, String texte1, String texte2);

	boolean initialiserAvecParametres(String texte1, String texte2, String texte3, String texte4, String texte5, String texte6, int option, String texte7);

	String traiterOctets(long idParcours, long idElement, byte[] octets);

	boolean definirTexteEtOption(long idParcours, String texte, int option);

	boolean definirTextesEtOption(long idParcours, String texte1, String texte2, String texte3, int option);

	String traiterTableau(long idParcours, long idElement, String[] valeurs);

	String traiterTableauSecondaire(long idParcours, long idElement, String[] valeurs);

	boolean annuler(long idParcours);

	boolean fermer(long idParcours);

	long getIdentifiantParNom(String nom);

	String getTexteParNom(long idParcours, String nom);

	long getIdentifiant();

	String traiterOctetsSecondaire(long idParcours, long idElement, byte[] octets);

	String getTexteElement(long idParcours, long idElement) throws WDJNIException;

	/**
	 * Returns void, so unlike fermer or liberer it gives the caller no success flag.
	 */
	void detruire(long idParcours);

	boolean comparerElements(long idParcours, long idElement);

	long getValeurElement(long idParcours, long idElement) throws WDJNIException;

	int getNombre(long idParcours);

	long chercherParNom(String nom);

	String getTexteParCode(int code);

	boolean estVide(long idParcours);

	boolean estDebut(long idParcours);

	boolean estFin(long idParcours);

	/**
	 * Takes no traversal id, so the array conversion cannot depend on the state of a particular
	 * traversal.
	 */
	String[] convertirTableau(String[] valeurs);

	int convertirCode(int code);

	boolean estCodeValide(int code);

	boolean executerElementAvecJauge(long idParcours, long idElement, WDJaugeJNI jauge);

	String getTexte(long idParcours);

	/**
	 * Retourne l'id de la première ligne dans l'ordre du résultat de la requête (0 si aucune donnée)
	 *
	 * @param idParcours
	 *            l'id du parcours à envisager
	 * @return l'id de la première ligne dans l'ordre du résultat de la requête (0 si aucune donnée)
	 */
	long getIdPremiereLigne(long idParcours);

	/**
	 * Takes only the traversal id, whereas getTexteLigne, getEtatLigne and selectionnerLigne
	 * receive the line id explicitly.
	 */
	long getIdLigne(long idParcours);

	int getEtat(long idParcours);

	boolean definirModeMultiUtilisateur(long idParcours, boolean modeMultiUtilisateur);

	boolean demarrer() throws WDJNIException;

	String getTexteLigne(long idParcours, long idLigne) throws WDJNIException;

	boolean valider(long idParcours);

	boolean modifierElement(long idParcours, long idElement, int option);

	boolean ajouterTexte(long idParcours, String texte);

	boolean arreter() throws WDJNIException;

	/**
	 * The driver index is a long here, but an int in getTexteParametre; implementations must keep
	 * each signature's exact types to override these methods.
	 */
	String getTexteDriver(long idParcours, long driverIndex);

	String getTexteParametre(long idParcours, long parametre, int driverIndex) throws WDJNIException;

	boolean deverrouiller(long idParcours);

	boolean reinitialiser(long idParcours);

	int getEtatLigne(long idParcours, long lineId);

	/**
	 * Adds an int driverId to getEtatLigne's arguments, while positionnerDriver and
	 * getNombreDriver pass the driver as a long.
	 */
	int getEtatLigneDriver(long idParcours, long lineId, int driverId);

	/**
	 * The first argument is named idOldHandle rather than idParcours; the key lookup takes table
	 * and key names, a string value and an int value.
	 */
	boolean rechercherClef(long idOldHandle, String nomTable, String nomClef, String valeurClef1, int valeurClef2);

	boolean positionnerDriver(long idParcours, long driver, int parcoursSecondaire);

	String getTexteParIndex(long idParcours, long driverIndex) throws WDJNIException;

	/**
	 * Returns HFElement objects, whereas the element-level methods above address elements only
	 * through long ids.
	 */
	HFElement[] getElements(long idParcours);

	boolean selectionnerElement(long idParcours, long idElement);

	boolean selectionnerLigne(long idParcours, long lineId, int driverId);

	boolean estOuvert(long idParcours);

	int getValeurCellule(long idParcours, int row, int col);

	int getValeurDriver(long idParcours, int driverId);

	/**
	 * Returns a WDChaine, while traiterTableau and traiterTableauSecondaire, which have the same
	 * argument types, return a plain String.
	 */
	WDChaine traiterTableauWD(long idParcours, long driver, String[] wdcontextURL);

	int getNombreDriver(long idParcours, long driver);

	int getNombreTotal();

	boolean definirOption(long idParcours, int option);

	boolean supprimerElement(long idParcours, long idElement, int option);

	boolean retirerTexte(long idParcours, String texte);

	boolean verrouiller(long idParcours);

	/**
	 * Takes no id, unlike terminer(long) below, so it is not tied to any single traversal.
	 */
	void terminerTout();

	boolean ajouterLot(long idParcours, long idLot);

	boolean retirerLot(long idParcours, long idLot);

	/**
	 * One of the few traversal-level checks that declares WDJNIException, alongside
	 * getTexteElement, getValeurElement and getTexteLigne.
	 */
	boolean rafraichir(long idParcours) throws WDJNIException;

	boolean estValide(long idParcours);

	void terminer(long idParcours);

	boolean estConnecte() throws WDJNIException;

	boolean liberer(long idParcours);

	long getTaille(long idParcours);
}

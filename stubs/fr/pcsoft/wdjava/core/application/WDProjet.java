// Stand-in for the runtime's project: windows by name, start-up (resources, initProjet, first window), dialogs.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.bridge.WindowFunctions;
import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.HashMap;
import java.util.Map;

public abstract class WDProjet {
    private static WDProjet instance;
    private static Context contexte;
    private final Map<String, WDFenetre> fenetres = new HashMap<>();
    private String premiereFenetre, nomAnalyse;
    private String[] nomCollectionProcedure;

    protected WDProjet() {
        instance = this;
    }

    public static WDProjet getInstance() {
        return instance;
    }

    public static void setContexte(Context c) {
        contexte = c;
    }

    public Context getContexte() {
        return contexte;
    }

    public void ajouterFenetre(String nom, WDFenetre fenetre) {
        fenetres.put(nom, fenetre);
    }

    public WDFenetre getFenetre(String nom) {
        return fenetres.get(nom);
    }

    public void ajouterFenetreInterne(String nom) {
    }

    public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
        DataFunctions.requetes.put(WDSourceHF.norme(requete.getNomLogique()), requete);
    }

    public void setLangueProjet(int[] langues, int[] alphabets, int langue, boolean b) {
    }

    public void setNomAnalyseProjet(String nom) {
        nomAnalyse = nom;
    }

    public String getNomAnalyseProjet() {
        return nomAnalyse;
    }

    public void setModeGestionFichier(boolean b) {
    }

    public void setCreationAutomatiqueFichierDonnees(boolean b) {
    }

    public void setNomCollectionProcedure(String[] noms) {
        nomCollectionProcedure = noms;
    }

    public String[] getNomCollectionProcedure() {
        return nomCollectionProcedure;
    }

    public void setPaletteCouleurGabarit(int[] palette) {
    }

    public void initialiserProjet(String premiere, String type, String s) {
        premiereFenetre = premiere;
        declarerRessources();
        initProjet();
    }

    public void lancerProjet() {
        WindowFunctions.open(getFenetre(premiereFenetre));
    }

    public WDObjet afficherDialogue(int id, String... parametres) {
        WDErreurManager.raiseError("Dialogue inconnu : " + id);
        return null;
    }

    protected void declarerRessources() {
    }

    public void initProjet() {
    }

    protected void ajouterFichierAssocie(String nom, int id, String s) {
    }

    protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
    }

    public abstract boolean isModeAnsi();

    public abstract boolean isAssistanceAutoHFActive();

    public abstract String getPackageRacine();

    public abstract int getIdIconeApplication();

    public abstract int getIdNomApplication();

    public abstract String getFichierWDM();

    public abstract String getAdresseEmail();

    public abstract boolean isUniteAffichageLogique();

    public abstract boolean isActiveThemeMaterialDesign();

    public abstract boolean isIgnoreErreurCertificatHTTPS();

    public abstract String getNomAPK();

    public abstract String getVersionApplication();

    public abstract boolean isAffectationTableauParCopie();
}

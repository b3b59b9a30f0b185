// Stand-in for the runtime's control base: name, value, visibility and plan that really act on a plain Android
// view; styling setters are ignored. Event code runs off the main thread with MaFenêtre/MoiMême set.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.bridge.DialogFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.PCodeObject;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public class ChampBase extends WDObjet implements PCodeObject {
    protected WDFenetre fenetre;
    public WDZoneRepetee zr;
    private String nom = "";
    private WDObjet valeur = new WDChaineU();
    private boolean visible = true;
    private int plan;

    // A value kept by a control or a looper cell: a colour stays a colour, anything else is kept as text.
    public static WDObjet copie(Object o) {
        WDObjet v = WDObjet.of(o).getValeur();
        if (v instanceof WDCouleurWL) {
            WDCouleurWL c = new WDCouleurWL();
            c.setValeur(v.getInt());
            return c;
        }
        return new WDChaineU(v.getString());
    }

    // In a looper, the control stands for its cell in the looper's current row.
    private WDObjet courante() {
        return zr != null && zr.courante > 0 ? zr.cellule(zr.courante, nom) : valeur;
    }

    @Override
    public void setValeur(Object o) {
        if (zr != null && zr.courante > 0) {
            zr.cellule(zr.courante, nom).setValeur(o);
        } else {
            valeur = copie(o);
            rafraichir();
        }
    }

    @Override
    public WDObjet getValeur() {
        return courante().getValeur();
    }

    @Override
    public String getString() {
        return courante().getString();
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        if (p != EWDPropriete.PROP_VISIBLE) {
            super.setProp(p, v);
            return;
        }
        visible = WDObjet.of(v).getBoolean();
        rafraichir();
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        return p == EWDPropriete.PROP_VISIBLE ? new WDBooleen(visible) : super.getProp(p);
    }

    @Override
    public boolean isChamp() {
        return true;
    }

    @Override
    public boolean isObjetAPCode() {
        return true;
    }

    @Override
    public void appelPCode(int code) {
        WDContexte.setMoiMeme(this);
        executer(code);
    }

    protected void executer(int code) {
        WDErreurManager.raiseError("Traitement " + code + " absent de " + nom);
    }

    // Runs event code on a worker thread, so that the code may wait for a dialog shown on the main thread.
    public void lancer(int code) {
        new Thread(() -> {
            WDContexte.setMaFenetre(fenetre);
            try {
                appelPCode(code);
            } catch (WDException e) {
                DialogFunctions.error(e.getMessage());
            }
        }).start();
    }

    public void rafraichir() {
        if (fenetre != null) {
            fenetre.rafraichir();
        }
    }

    public boolean estAffiche() {
        return visible && (plan == 0 || fenetre == null || plan == fenetre.getPlan());
    }

    public View creerVue(Context c) {
        return new TextView(c);
    }

    public void majVue(View v) {
        ((TextView) v).setText(getString());
    }

    public String getNom() {
        return nom;
    }

    public boolean isMemoire() {
        return true;
    }

    public void setNom(String n) {
        nom = n;
    }

    public void setFenetre(WDFenetre f) {
        fenetre = f;
    }

    public void setPlan(int p) {
        plan = p;
    }

    public void setVisibleInitial(boolean b) {
        visible = b;
    }

    public void setValeurInitiale(String v) {
        valeur = new WDChaineU(v);
    }

    public Object creerPolice_GEN(String police, double taille, int style) {
        return null;
    }

    public void initialiserObjet() {}
    public void activerEcoute() {}
    public void terminerInitialisation() {}
    public void setAltitude(int a) {}
    public void setAncrageInitial(int a, int b, int c, int d, int e, int f) {}
    public void setBoutonSuppression(int a) {}
    public void setBtnEnrouleDeroule(boolean b) {}
    public void setCadrageHorizontal(int a) {}
    public void setCadreCelluleSelection(Object c) {}
    public void setCadreExterieur(Object c, int a, int b, int d, int e) {}
    public void setCadreFondLigne(Object c) {}
    public void setCadreInterne(Object c) {}
    public void setChecksum(String s) {}
    public void setClavierEnSaisie(boolean b) {}
    public void setCouleurCellule(int a, int b, int c, int d) {}
    public void setDeplacementParDnd(int a) {}
    public void setDessinerLigneVide(boolean b) {}
    public void setEffacementAutomatique(boolean b) {}
    public void setEllipse(int a) {}
    public void setEnregistrementSortieLigne(boolean b) {}
    public void setEtatInitial(int a) {}
    public void setFinSaisieAutomatique(boolean b) {}
    public void setGroupe(WDGroupe g) {}
    public void setImagePlusMoins(String s) {}
    public void setIndication(String s) {}
    public void setLettreAppel(int a) {}
    public void setLibelle(String s) {}
    public void setMasqueAffichage(WDObjet m) {}
    public void setMasqueSaisie(WDObjet m) {}
    public void setMenuContextuelSysteme() {}
    public void setMiseABlancSiZero(boolean b) {}
    public void setModeAscenseur(int a, int b) {}
    public void setModeSelection(int a) {}
    public void setMotDePasse(boolean b) {}
    public void setNavigable(boolean b) {}
    public void setNote(String a, String b) {}
    public void setNumTab(int a) {}
    public void setParamAffichage(int a, int b, int c, int d) {}
    public void setParamBtnActionClavier(int a, String s) {}
    public void setPersistant(boolean b) {}
    public void setPositionInitiale(int x, int y) {}
    public void setPresenceLibelle(boolean b) {}
    public void setQuid(long q) {}
    public void setRectCompPrincipal(int a, int b, int c, int d) {}
    public void setRecyclageChamp(boolean b) {}
    public void setRetraitGauche(int a) {}
    public void setSaisieEnCascade(boolean b) {}
    public void setScrollRapide(boolean b, Object o) {}
    public void setSelectionEnAffichage(boolean b) {}
    public void setStyleLibelle(int a, Object police, int b, int c, int d) {}
    public void setStyleSaisie(int a, Object police) {}
    public void setStyleSeparateurHorizontaux(int a, int b) {}
    public void setStyleSeparateurVerticaux(boolean b, int a) {}
    public void setTaille(int a) {}
    public void setTailleInitiale(int l, int h) {}
    public void setTailleMax(int l, int h) {}
    public void setTailleMin(int l, int h) {}
    public void setTauxParallaxe(int a, int b) {}
    public void setType(int a) {}
    public void setTypeSaisie(int a) {}
    public void setVerifieOrthographe(boolean b) {}
}

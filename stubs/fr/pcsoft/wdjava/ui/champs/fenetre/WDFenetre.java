// Stand-in for the runtime's window: its controls by name, its plan, its globals; built when its activity starts.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDFenetre extends ChampBase {
    private final Map<String, ChampBase> champs = new LinkedHashMap<>();
    private int plan = 1;
    private boolean aRafraichir;
    private String titre;
    public WDObjet[] parametres;
    public WDActivite activite;

    // Builds the window for its activity: controls, description, globals (with the opening parameters), init.
    public void ouvrir(WDActivite a) {
        activite = a;
        champs.clear();
        plan = 1;
        WDContexte.setMaFenetre(this);
        WDContexte.setMoiMeme(this);
        creerChamps();
        initialiserObjet();
        declarerGlobale(parametres);
        init();
    }

    public void fermer() {
        if (activite != null) {
            WDActivite.principal(activite::finish);
        }
    }

    @Override
    public void rafraichir() {
        if (activite != null && !aRafraichir) {
            aRafraichir = true;
            WDActivite.principal(() -> {
                aRafraichir = false;
                activite.majVues();
            });
        }
    }

    public Collection<ChampBase> getChamps() {
        return champs.values();
    }

    public ChampBase getChamp(String nom) {
        return champs.get(nom);
    }

    public int getPlan() {
        return plan;
    }

    public String getTitre() {
        return titre;
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        if (p != EWDPropriete.PROP_PLAN) {
            super.setProp(p, v);
            return;
        }
        plan = WDObjet.of(v).getInt();
        rafraichir();
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        return p == EWDPropriete.PROP_PLAN ? new WDEntier4(plan) : super.getProp(p);
    }

    protected abstract void creerChamps();

    public void declarerGlobale(WDObjet[] parametres) {
    }

    public void init() {
    }

    public void ajouter(String nom, ChampBase champ) {
        champ.setFenetre(this);
        champs.put(nom, champ);
    }

    public WDFenetre getWDFenetreThis() {
        return this;
    }

    public void initExecProcLocale(String nom) {
        WDContexte.setMaFenetre(this);
    }

    public void finExecProcLocale() {
    }

    public void setTitre(String t) {
        titre = t;
    }

    public void ajouterActionBar(ChampBase barre) {}
    public void ajouterSlidingMenu(ChampBase menu, int cote) {}
    public void ajouterVariableGlobale(String nom, WDObjet valeur) {}
    public void setCouleur(int c) {}
    public void setCouleurFond(int c) {}
    public void setCouleurBarreSysteme(int c) {}
    public void setCouleurTexteAutomatique(int c) {}
    public void setPositionFenetre(int p) {}
    public void setGFI(boolean b) {}
    public void setAnimationFenetre(int a) {}
    public void setImageFond(String image, int a, int b, int c) {}
    public boolean isAvecAscenseurAuto() { return true; }
    public boolean isAvecBarreDeTitre() { return true; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isMaximisee() { return true; }
    public boolean isThemeDark() { return false; }
    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public String getNomGabarit() { return ""; }
}

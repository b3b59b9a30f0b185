// Stand-in for the runtime's looper: rows of cells (one per row control or attribute), shown as clickable row
// views; a click selects the row and runs selectionLigne(), a sideways swipe runs swipe() where swipe is set
// and its listener is on. A row whose attribute holds a colour is drawn in that colour.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.TableControl;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends ChampBase implements TableControl {
    protected final List<String> colonnes = new ArrayList<>(), affichees = new ArrayList<>();
    protected final List<Map<String, WDObjet>> lignes = new ArrayList<>();
    public int courante;
    protected boolean ecouteAffichage;
    private boolean ecouteSelection, ecouteSwipe, balayage;
    private float x0;

    private class Cellule extends WDObjet {
        private WDObjet v = new WDChaineU();

        @Override
        public void setValeur(Object o) {
            v = copie(o);
            rafraichir();
        }

        @Override
        public WDObjet getValeur() {
            return v;
        }

        @Override
        public String getString() {
            return v.getString();
        }
    }

    public Map<String, WDObjet> ligne(int n) {
        if (n < 1 || n > lignes.size()) {
            WDErreurManager.raiseError("Ligne " + n + " inexistante dans " + getNom());
        }
        return lignes.get(n - 1);
    }

    public WDObjet cellule(int n, String nom) {
        WDObjet c = ligne(n).get(nom);
        if (c == null) {
            WDErreurManager.raiseError("Champ " + nom + " inconnu dans " + getNom());
        }
        return c;
    }

    public Map<String, WDObjet> get(WDObjet n) {
        return ligne(n.getInt());
    }

    protected Map<String, WDObjet> nouvelleLigne() {
        Map<String, WDObjet> l = new LinkedHashMap<>();
        for (String nom : colonnes) {
            l.put(nom, new Cellule());
        }
        lignes.add(l);
        return l;
    }

    public void ajouterChamp(String nom, ChampBase champ) {
        champ.setNom(nom);
        champ.zr = this;
        colonnes.add(nom);
        affichees.add(nom);
    }

    public void ajouterAttributZR(ChampBase attribut) {
        attribut.zr = this;
        colonnes.add(attribut.getNom());
    }

    public void activerEcouteurSelection() {
        ecouteSelection = true;
    }

    public void activerEcouteurAffichageLigne() {
        ecouteAffichage = true;
    }

    public void activerEcouteurSwipe() {
        ecouteSwipe = true;
    }

    public void setSwipe(int mode, String a, boolean b, boolean c, String d, boolean e, boolean f) {
        balayage = mode != 0;
    }

    @Override
    protected void executer(int code) {
        if (code == SELECTION_LIGNE) {
            selectionLigne();
        } else if (code == AFFICHAGE_LIGNE) {
            affichageLigne();
        } else if (code == SWIPE) {
            swipe();
        } else {
            super.executer(code);
        }
    }

    public void selectionLigne() {}
    public void affichageLigne() {}
    public WDObjet swipe() { return WDObjet.NULL; }
    public void initialiserSousObjets() {}
    public void creerAttributAuto() {}
    protected boolean isModeMultiColonne() { return false; }
    protected void remplir() {}

    @Override
    public WDEntier4 _tableAjouteLigne(Object[] valeurs) {
        Map<String, WDObjet> l = nouvelleLigne();
        for (int k = 0; k < valeurs.length; k++) {
            l.get(affichees.get(k)).setValeur(valeurs[k]);
        }
        rafraichir();
        return new WDEntier4(lignes.size());
    }

    @Override
    public void _tableSupprimeTout() {
        lignes.clear();
        courante = 0;
        rafraichir();
    }

    @Override
    public void _tableAffiche(int n) {
        remplir();
        rafraichir();
    }

    @Override
    public void _tableAffiche(String s) {
        _tableAffiche(0);
    }

    @Override
    public WDEntier4 _tableSelect() {
        return new WDEntier4(courante > 0 ? courante : -1);
    }

    @Override
    public void _tableSupprime(int n, int options) {
        ligne(n);
        lignes.remove(n - 1);
        courante = courante == n ? 0 : courante > n ? courante - 1 : courante;
        rafraichir();
    }

    @Override
    public View creerVue(Context c) {
        remplir();
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    @Override
    public void majVue(View v) {
        LinearLayout liste = (LinearLayout) v;
        liste.removeAllViews();
        for (int k = 1; k <= lignes.size(); k++) {
            final int n = k;
            TextView t = new TextView(v.getContext());
            StringBuilder texte = new StringBuilder();
            for (Map.Entry<String, WDObjet> e : ligne(n).entrySet()) {
                if (affichees.contains(e.getKey()) && !e.getValue().getString().isEmpty()) {
                    texte.append(texte.length() > 0 ? " " : "").append(e.getValue().getString());
                }
                if (e.getValue().getValeur() instanceof WDCouleurWL) {
                    t.setBackgroundColor(((WDCouleurWL) e.getValue().getValeur()).getCouleurAndroid());
                }
            }
            t.setText(texte);
            t.setOnClickListener(x -> {
                courante = n;
                if (ecouteSelection) {
                    lancer(SELECTION_LIGNE);
                }
            });
            t.setOnTouchListener((x, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    x0 = e.getX();
                } else if (e.getAction() == MotionEvent.ACTION_UP && balayage && ecouteSwipe && Math.abs(e.getX() - x0) > 100) {
                    courante = n;
                    lancer(SWIPE);
                    return true;
                }
                return false;
            });
            liste.addView(t);
        }
    }
}

// Stand-in for the runtime's looper filled from a data file: one row per record (displayed item, stored item);
// while a row's code runs (display, selection, swipe), that row's record is the file's current record.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

import java.util.Map;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee {
    private String fichier, affiche, stocke;

    public void setSourceRemplissage(String fichier, String affiche, String stocke, boolean b, String s, boolean c) {
        this.fichier = fichier;
        this.affiche = affiche;
        this.stocke = stocke;
        colonnes.add(affiche);
        affichees.add(affiche);
        colonnes.add(stocke);
    }

    @Override
    protected void remplir() {
        lignes.clear();
        WDSourceHF source = DataFunctions.getSource(fichier);
        IWDParcours p = WDParcoursFichier.pourTout(source, null, true);
        try {
            while (p.testParcours()) {
                Map<String, WDObjet> l = nouvelleLigne();
                l.get(affiche).setValeur(source.getRubriqueSansCasseNiAccent(affiche));
                l.get(stocke).setValeur(source.getRubriqueSansCasseNiAccent(stocke));
            }
        } finally {
            p.finParcours();
        }
        for (int k = 1; ecouteAffichage && k <= lignes.size(); k++) {
            courante = k;
            appelPCode(AFFICHAGE_LIGNE);
        }
        courante = 0;
    }

    private void enregistrement() {
        if (courante > 0) {
            DataFunctions.seek(DataFunctions.getSource(fichier), DataFunctions.itemName(stocke), ligne(courante).get(stocke));
        }
    }

    @Override
    public void affichageLigne() {
        enregistrement();
    }

    @Override
    public void selectionLigne() {
        enregistrement();
    }

    @Override
    public WDObjet swipe() {
        enregistrement();
        return WDObjet.NULL;
    }
}

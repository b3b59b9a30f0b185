// Stand-in for the runtime's colour value: a colour packed as 0xBBGGRR.
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Color;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCouleurWL extends WDObjet {
    private int couleur;

    @Override
    public void setValeur(Object v) {
        couleur = WDObjet.of(v).getInt();
    }

    @Override
    public String getString() {
        return String.valueOf(couleur);
    }

    @Override
    public boolean isNumerique() {
        return true;
    }

    public int getCouleurAndroid() {
        return Color.rgb(couleur & 255, couleur >> 8 & 255, couleur >> 16 & 255);
    }
}

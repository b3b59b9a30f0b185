// Stand-in for the runtime's indirection: a control found by name in the current window (null if none).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDIndirection {
    public static WDObjet get2(String nom, int options) {
        WDObjet f = WDContexte.getMaFenetre();
        return f instanceof WDFenetre ? ((WDFenetre) f).getChamp(nom) : null;
    }
}

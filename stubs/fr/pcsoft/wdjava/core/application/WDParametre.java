// Stand-in for the runtime's parameter handling: a parameter of a given type is copied into a value of that type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDParametre {
    private WDParametre() {
    }

    public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean parReference, int type) {
        WDObjet copie;
        if (type == 8) {
            copie = new WDEntier4();
        } else if (type == 16) {
            copie = new WDChaineU();
        } else {
            return parametre;
        }
        copie.setValeur(parametre);
        return copie;
    }
}

// Stand-in for the runtime's walk factory: FOR ALL over an array.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionWalker;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDParcoursFactory {
    public static IWDParcours pourTout(WDTableauSimple tableau, WDObjet variable, WDObjet debut, WDObjet fin, WDObjet avance,
            int flags, int options) {
        return new CollectionWalker(tableau, debut, fin, avance, false, false).setVariable(variable);
    }
}

// Stand-in for the runtime's walk interface (FOR ALL loops): test, current value, end.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
    boolean testParcours();

    WDObjet getVariableParcours();

    void finParcours();
}

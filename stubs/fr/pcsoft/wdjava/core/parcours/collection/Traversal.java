// Stand-in for the runtime's walk over indexed items: from debut to fin (from 1) by avance, into a variable.
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class Traversal implements IWDParcours {
    private final WDObjet debut, fin;
    private final int step;
    private WDObjet variable;
    private int index = -1;
    private boolean started;

    public Traversal(WDObjet wdDebut, WDObjet wdFin, WDObjet wdAvance, boolean bNum, boolean bContinueSiEmpty) {
        debut = wdDebut;
        fin = wdFin;
        step = wdAvance == null ? 1 : wdAvance.getInt();
    }

    public abstract WDObjet getItem(int iRange);

    public abstract int size();

    public void release() {
        variable = null;
    }

    public Traversal setVariable(WDObjet v) {
        variable = v;
        return this;
    }

    public boolean testParcours() {
        int n = size();
        if (!started) {
            started = true;
            index = debut != null ? debut.getInt() - 1 : step > 0 ? 0 : n - 1;
        } else
            index += step;
        int last = fin != null ? fin.getInt() - 1 : step > 0 ? n - 1 : 0;
        if (index < 0 || index >= n || (step > 0 ? index > last : index < last))
            return false;
        if (variable != null)
            variable.setValeur(getItem(index));
        return true;
    }

    public WDObjet getVariableParcours() {
        return variable != null ? variable : getItem(index);
    }

    public void finParcours() {
        release();
    }
}

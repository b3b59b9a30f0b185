// Stand-in for the runtime's FOR ALL walk over a data file or query: each row in turn becomes its record buffer.
package fr.pcsoft.wdjava.core.parcours.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

public class WDParcoursFichier implements IWDParcours {
    private final WDSourceHF source;
    private final Cursor curseur;

    private WDParcoursFichier(WDSourceHF source) {
        this.source = source;
        this.curseur = source.parcourir();
    }

    public static IWDParcours pourTout(WDObjet source, Object cle, boolean sens) {
        return new WDParcoursFichier((WDSourceHF) source);
    }

    @Override
    public boolean testParcours() {
        source.trouve = curseur.moveToNext();
        if (source.trouve) {
            source.charger(curseur);
        }
        return source.trouve;
    }

    @Override
    public WDObjet getVariableParcours() {
        return source;
    }

    @Override
    public void finParcours() {
        curseur.close();
    }
}

// Stand-in for the runtime's 8-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
    private long valeur;

    public WDEntier8() {
    }

    public WDEntier8(long valeur) {
        this.valeur = valeur;
    }

    @Override
    public void setValeur(Object valeur) {
        this.valeur = of(valeur).getLong();
    }

    @Override
    public long getLong() {
        return valeur;
    }

    @Override
    public double getDouble() {
        return valeur;
    }

    @Override
    public boolean getBoolean() {
        return valeur != 0;
    }

    @Override
    public String getString() {
        return Long.toString(valeur);
    }

    @Override
    public boolean isNumerique() {
        return true;
    }
}

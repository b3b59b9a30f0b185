// Stand-in for the runtime's boolean value ("1" / "0" as text).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
    private boolean valeur;

    public WDBooleen() {
    }

    public WDBooleen(boolean valeur) {
        this.valeur = valeur;
    }

    @Override
    public void setValeur(Object valeur) {
        this.valeur = of(valeur).getBoolean();
    }

    @Override
    public boolean getBoolean() {
        return valeur;
    }

    @Override
    public double getDouble() {
        return valeur ? 1 : 0;
    }

    @Override
    public String getString() {
        return valeur ? "1" : "0";
    }
}

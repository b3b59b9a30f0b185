// Stand-in for the runtime's "no value" returned by procedures without a result.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
    private final String nom;

    public WDVoid(String nom) {
        this.nom = nom;
    }

    @Override
    public String getString() {
        return "";
    }

    @Override
    public String getNomType() {
        return nom;
    }
}

// Stand-in for the runtime's Unicode text value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine {
    public WDChaineU() {
    }

    public WDChaineU(String valeur) {
        super(valeur);
    }
}

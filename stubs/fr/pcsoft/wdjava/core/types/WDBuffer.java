// Stand-in for the runtime's binary buffer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet {
    private byte[] valeur = new byte[0];

    public WDBuffer() {
    }

    public WDBuffer(byte[] valeur) {
        setValeur(valeur);
    }

    @Override
    public void setValeur(Object valeur) {
        this.valeur = valeur instanceof byte[] ? ((byte[]) valeur).clone() : of(valeur).getDonneeBinaire();
    }

    @Override
    public String getString() {
        return new String(valeur, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] getDonneeBinaire() {
        return valeur.clone();
    }
}

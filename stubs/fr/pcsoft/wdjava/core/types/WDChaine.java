// Stand-in for the runtime's text value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class WDChaine extends WDObjet {
    private String valeur = "";

    public WDChaine() {
    }

    public WDChaine(String valeur) {
        this.valeur = valeur == null ? "" : valeur;
    }

    protected Charset getCharset() {
        return StandardCharsets.UTF_8;
    }

    @Override
    public void setValeur(Object valeur) {
        if (valeur instanceof String) {
            this.valeur = (String) valeur;
        } else if (valeur instanceof byte[]) {
            this.valeur = new String((byte[]) valeur, getCharset());
        } else if (valeur instanceof WDBuffer) {
            this.valeur = new String(((WDBuffer) valeur).getDonneeBinaire(), getCharset());
        } else {
            this.valeur = of(valeur).getString();
        }
    }

    @Override
    public String getString() {
        return valeur;
    }

    @Override
    public byte[] getDonneeBinaire() {
        return valeur.getBytes(getCharset());
    }

    @Override
    public boolean isChaine() {
        return true;
    }
}

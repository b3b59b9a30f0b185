// Stand-in for the runtime's object variable: holds an object and hands the calls to it.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
    private WDObjet objet;

    public WDInstance(WDObjet objet) {
        this.objet = objet;
    }

    @Override
    public WDObjet getValeur() {
        return objet;
    }

    @Override
    public void setValeur(Object valeur) {
        if (valeur instanceof WDInstance) {
            objet = ((WDInstance) valeur).objet;
        } else if (objet.getClass().isInstance(valeur)) {
            objet = (WDObjet) valeur;
        } else {
            objet.setValeur(valeur);
        }
    }

    @Override
    public String getString() {
        return objet.getString();
    }

    @Override
    public long getLong() {
        return objet.getLong();
    }

    @Override
    public double getDouble() {
        return objet.getDouble();
    }

    @Override
    public byte[] getDonneeBinaire() {
        return objet.getDonneeBinaire();
    }

    @Override
    public void setProp(EWDPropriete propriete, Object valeur) {
        objet.setProp(propriete, valeur);
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        return objet.getProp(propriete);
    }

    @Override
    public <T> T checkType(Class<T> classe) {
        return classe.isInstance(this) ? classe.cast(this) : objet.checkType(classe);
    }
}

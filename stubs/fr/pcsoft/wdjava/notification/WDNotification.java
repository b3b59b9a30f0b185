// Stand-in for the runtime's Notification type: its properties, and its number once shown.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.EnumMap;
import java.util.Map;

public class WDNotification extends WDObjet {
    private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);
    int id;

    public WDNotification() {
        proprietes.put(EWDPropriete.PROP_SUPPRIMABLE, new WDBooleen(true));
    }

    @Override
    public void setProp(EWDPropriete propriete, Object valeur) {
        proprietes.put(propriete, of(valeur).getValeur());
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        WDObjet valeur = proprietes.get(propriete);
        return valeur != null ? valeur : new WDChaine();
    }

    @Override
    public String getString() {
        return getProp(EWDPropriete.PROP_TITRE).getString();
    }
}

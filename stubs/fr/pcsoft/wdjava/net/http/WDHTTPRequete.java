// Stand-in for the runtime's httpRequête type: keeps URL, method code, content type and content.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.EnumMap;
import java.util.Map;

public class WDHTTPRequete extends WDObjet {
    private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);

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
        return getProp(EWDPropriete.PROP_URL).getString();
    }
}

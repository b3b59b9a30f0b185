// Stand-in for the runtime's httpRéponse type: the body of the answer as its content.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDHTTPReponse extends WDObjet {
    final byte[] contenu;

    public WDHTTPReponse() {
        this(new byte[0]);
    }

    WDHTTPReponse(byte[] contenu) {
        this.contenu = contenu;
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        return propriete == EWDPropriete.PROP_CONTENU ? new WDBuffer(contenu) : super.getProp(propriete);
    }

    @Override
    public String getString() {
        return getProp(EWDPropriete.PROP_CONTENU).getString();
    }
}

// Stand-in for the runtime's deserialisation into an array: the content is a JSON array, one element per item.
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.json.JSONArray;
import org.json.JSONException;

public final class DeserializeFunctions {
    public static void deserialize(WDTableauSimple array, WDObjet content, int options) {
        try {
            JSONArray items = new JSONArray(content.getValeur().getString());
            array.clear();
            for (int i = 0; i < items.length(); i++)
                array.insert(i, new WDChaineU(items.get(i).toString()));
        } catch (JSONException e) {
            WDErreurManager.raiseError("Cannot deserialise the content: " + e.getMessage());
        }
    }
}

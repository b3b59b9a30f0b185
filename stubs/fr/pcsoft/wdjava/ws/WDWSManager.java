// Stand-in for the runtime's web service declarations: kept by name, nothing fetches them here.
package fr.pcsoft.wdjava.ws;

import java.util.HashMap;
import java.util.Map;

public class WDWSManager {
    private static final Map<String, String> services = new HashMap<>();

    public static void declarerWebService(String nom, String url) {
        services.put(nom, url);
    }
}

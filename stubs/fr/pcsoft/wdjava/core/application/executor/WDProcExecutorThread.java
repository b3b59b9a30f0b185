// Stand-in for the runtime's automatic-procedure runner: runs a collection procedure every period on a
// thread of its own; an error in one run is reported and the next run still comes.
package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WDProcExecutorThread {
    private static final WDProcExecutorThread instance = new WDProcExecutorThread();
    private final Map<String, ScheduledExecutorService> taches = new ConcurrentHashMap<>();

    public static WDProcExecutorThread getInstance() {
        return instance;
    }

    public void executerPeriodiquement(String nom, int periodeMs) {
        Method procedure = trouver(nom);
        ScheduledExecutorService tache = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, nom);
            t.setDaemon(true);
            return t;
        });
        tache.scheduleAtFixedRate(() -> {
            try {
                procedure.invoke(null);
            } catch (InvocationTargetException e) {
                WDErreurManager.report(e.getCause());
            } catch (ReflectiveOperationException | RuntimeException e) {
                WDErreurManager.report(e);
            }
        }, periodeMs, periodeMs, TimeUnit.MILLISECONDS);
        ScheduledExecutorService ancienne = taches.put(nom, tache);
        if (ancienne != null) {
            ancienne.shutdownNow();
        }
    }

    // fWD_<name>_autoWX in one of the procedure collections the project declares.
    private static Method trouver(String nom) {
        WDProjet projet = WDProjet.getInstance();
        String methode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1) + "_autoWX";
        for (String collection : projet.getNomCollectionProcedure()) {
            try {
                Method m = Class.forName(projet.getPackageRacine() + ".wdgen." + collection).getMethod(methode);
                m.setAccessible(true);
                return m;
            } catch (ReflectiveOperationException e) {
                // not in this collection
            }
        }
        WDErreurManager.raiseError("Procédure inconnue : " + nom);
        return null;
    }
}

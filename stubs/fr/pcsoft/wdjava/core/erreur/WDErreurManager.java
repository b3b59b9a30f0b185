// Stand-in for the runtime's error manager: fatal errors throw WDException, the others are recorded and
// set ErreurDetectee; the last message is kept for the error functions.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDErreurManager {
    private static volatile String dernierMessage = "";

    private WDErreurManager() {
    }

    private static WDException fatal(String message) {
        dernierMessage = message == null ? "" : message;
        throw new WDException(dernierMessage);
    }

    public static void raiseError(String message) {
        fatal(message);
    }

    public static void raiseMessage(String[] messages) {
        fatal(String.join(" ", messages));
    }

    public static void signalError(String message) {
        fatal(message);
    }

    public static void signalErrors(String[] messages) {
        fatal(String.join(" ", messages));
    }

    public static void signalerErreur(String message) {
        fatal(message);
    }

    public static void report(String message) {
        dernierMessage = message == null ? "" : message;
        WDObjet.ErreurDetectee.setValeur(true);
    }

    public static void report(Throwable erreur) {
        report(erreur.getMessage());
    }

    public static void report(WDContexte contexte, String message) {
        report(message);
    }

    public static void report(WDContexte contexte, Throwable erreur) {
        report(erreur.getMessage());
    }

    public static void report(WDContexte contexte, String message, int code) {
        report(message);
    }

    public static void raiseException(Throwable erreur) {
        report(erreur.getMessage());
    }

    public static void raiseInContext(WDContexte contexte, String message, int code) {
        report(message);
    }

    public static String getErrorMessage(WDContexte contexte, int code) {
        return dernierMessage;
    }

    static void reset() {
        WDObjet.ErreurDetectee.setValeur(false);
    }
}

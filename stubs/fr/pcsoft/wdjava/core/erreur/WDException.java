// Stand-in for the runtime's fatal error, raised by WDErreurManager and caught by the app's own handlers.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
    public WDException(String message) {
        super(message);
    }

    // Ends the handling of the error that was caught: the error state is cleared.
    public static void reset() {
        WDErreurManager.reset();
    }
}

// Stand-in for the runtime's licence-check error: the value the licence functions then return.
package fr.pcsoft.wdjava.platform;

public class PlatformException extends RuntimeException {
    public boolean getReturnValue() {
        return false;
    }
}

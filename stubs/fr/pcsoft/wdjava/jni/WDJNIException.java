// Stand-in for the runtime's native-layer error: here, reading an HTTP result that doesn't exist.
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends Exception {
    public WDJNIException(String message) {
        super(message);
    }
}

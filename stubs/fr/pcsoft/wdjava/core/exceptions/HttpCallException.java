// Stand-in for the runtime's failed HTTP call: the message and the value the function then returns.
package fr.pcsoft.wdjava.core.exceptions;

public class HttpCallException extends Exception {
    public HttpCallException(String message) {
        super(message);
    }

    public boolean getReturnValue() {
        return false;
    }
}

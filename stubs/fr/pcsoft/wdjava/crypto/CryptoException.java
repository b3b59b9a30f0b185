// Stand-in for the runtime's crypt error: a message and an optional detail.
package fr.pcsoft.wdjava.crypto;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, String detail) {
        super(detail == null ? message : message + " (" + detail + ")");
    }
}

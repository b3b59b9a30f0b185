// Stand-in for the runtime's notification error: its message and error code.
package fr.pcsoft.wdjava.notification;

public class NotificationException extends Exception {
    private final int code;

    public NotificationException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}

// Stand-in for the runtime's text error: a message and its error code.
package fr.pcsoft.wdjava.text;

public class TextException extends RuntimeException {
    private final int code;

    public TextException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

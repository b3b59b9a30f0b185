// Stand-in for the runtime's system-information error: its message and the value returned instead.
package fr.pcsoft.wdjava.core.errors;

public class SystemInfoException extends Exception {
    private final String valeurParDefaut;

    public SystemInfoException(String message, String valeurParDefaut) {
        super(message);
        this.valeurParDefaut = valeurParDefaut;
    }

    public String getDefaultValue() {
        return valeurParDefaut;
    }
}

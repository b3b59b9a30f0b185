// Stand-in for the runtime's message catalogue: a message is its (hidden) key followed by its arguments.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class Messages {
    private Messages() {
    }

    public static String getMessage(String cle, String... arguments) {
        return (cle + " " + String.join(" ", arguments)).trim();
    }

    public static String format(String cle, String[] arguments) {
        return getMessage(cle, arguments);
    }

    public static String getLabel(String cle, String[] arguments) {
        return getMessage(cle, arguments);
    }
}

// Stand-in for the runtime's second message catalogue; same rule as Messages.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class MessageCatalog {
    private MessageCatalog() {
    }

    public static String getMessage(String cle, String[] arguments) {
        return Messages.getMessage(cle, arguments);
    }
}

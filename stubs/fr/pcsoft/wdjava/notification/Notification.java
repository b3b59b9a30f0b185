// Stand-in for the runtime's toast message data: the text and how long it shows.
package fr.pcsoft.wdjava.notification;

public class Notification {
    public final String message;
    public final int delai, duree, type;

    public Notification(String message, int delai, int duree, int type) {
        this.message = message;
        this.delai = delai;
        this.duree = duree;
        this.type = type;
    }
}

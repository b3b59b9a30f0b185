// Stand-in for the runtime's NotifAjoute bridge: shows a notification (twin of NotificationDismissal).
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.notification.NotificationException;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationManager;

public final class NotificationAddition {
    public static void addNotification(WDObjet objet) {
        WDContexte ctx = ContextManager.open("NotifAjoute");
        try {
            WDNotification notification = objet.checkType(WDNotification.class);
            if (notification == null) {
                WDErreurManager.raiseError("Notification attendue : " + objet.getNomType());
            }
            WDNotificationManager.show(notification);
        } catch (NotificationException e) {
            WDErreurManager.raiseInContext(ctx, e.getMessage(), e.getErrorCode());
        } finally {
            ctx.release();
        }
    }
}

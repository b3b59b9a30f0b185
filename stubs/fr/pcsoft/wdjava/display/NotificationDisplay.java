// Stand-in for the runtime's toast display: an Android toast with the message, shown on the main thread.
package fr.pcsoft.wdjava.display;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.Notification;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public class NotificationDisplay {
    public static void show(Notification n) {
        WDActivite.principal(() -> Toast.makeText(WDProjet.getInstance().getContexte(), n.message,
                n.duree > 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}

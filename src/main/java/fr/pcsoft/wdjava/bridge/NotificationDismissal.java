package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.notification.NotificationException;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationManager;

public class NotificationDismissal {

    public static WDBooleen dismissNotification(WDObjet pIdNotification) {
        WDContexte ctx = ContextManager.openWithFlag(strings[4], true);
        try {
            WDNotification notification = null;
            try{
                if(pIdNotification != null){
                    notification = pIdNotification.checkType(WDNotification.class);
                }
                if(notification == null){
                    WDErreurManager.raiseMessage(new String[]{});
                }
                WDNotificationManager.dismiss(notification);
                return new WDBooleen(true);
            } catch (NotificationException e) {
                WDErreurManager.raiseInContext(ctx, e.getMessage(), e.getErrorCode());
            }
        }
        finally {
            ctx.release();
        }
        return new WDBooleen(false);
    }
    

    private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

    private static String decode(char[] arrcChar) {
        int n2 = arrcChar.length;
        for (int i = 0; n2 > i; ++i) {
            char c;
            char c2 = arrcChar[i];
            switch (i % 5) {
                case 0: {
                    c = '\u007f';
                    break;
                }
                case 1: {
                    c = 'D';
                    break;
                }
                case 2: {
                    c = '\u001e';
                    break;
                }
                case 3: {
                    c = 'F';
                    break;
                }
                default: {
                    c = '\u0002';
                }
            }
            arrcChar[i] = (char) (c2 ^ c);
        }
        return new String(arrcChar).intern();
    }

    private static char[] toChars(String string) {
        char[] arrc = string.toCharArray();
        if (arrc.length == 1) {
            char c = arrc[0];
            arrc[0] = (char) (c ^ 2);
        }
        return arrc;
    }

}

// Stand-in for the runtime's notification manager: shows a WDNotification as an Android notification whose
// click opens the app and runs its click action ("Window.Procedure"; a runtime error it raises shows in an error
// box), and removes it.
package fr.pcsoft.wdjava.notification;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import fr.pcsoft.wdjava.bridge.DialogFunctions;
import fr.pcsoft.wdjava.bridge.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicInteger;

public class WDNotificationManager {
    private static final String CANAL = "wdnotification";
    private static final String EXTRA_ACTION = "fr.pcsoft.wdjava.notification.ACTION_CLIC";
    private static final AtomicInteger numero = new AtomicInteger();
    private static Application ecoutee;
    private static volatile String[] clic;

    public static void show(WDNotification notification) throws NotificationException {
        Context ctx = WDCollProcAndroid.getContexteApplication();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 24 && !nm.areNotificationsEnabled()) {
            throw new NotificationException("Les notifications de l'application sont désactivées", 1);
        }
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CANAL, ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(ctx, CANAL);
        } else {
            b = new Notification.Builder(ctx);
        }
        b.setSmallIcon(WDProjet.getInstance().getIdIconeApplication())
                .setContentTitle(notification.getProp(EWDPropriete.PROP_TITRE).getString())
                .setContentText(notification.getProp(EWDPropriete.PROP_MESSAGE).getString())
                .setDefaults((notification.getProp(EWDPropriete.PROP_SON).getString().isEmpty() ? 0 : Notification.DEFAULT_SOUND)
                        | (notification.getProp(EWDPropriete.PROP_VIBRATION).getBoolean() ? Notification.DEFAULT_VIBRATE : 0))
                .setOngoing(!notification.getProp(EWDPropriete.PROP_SUPPRIMABLE).getBoolean())
                .setAutoCancel(true);
        int id = numero.incrementAndGet();
        if (notification.getProp(EWDPropriete.PROP_ACTIVEAPPLICATION).getBoolean()) {
            Intent lancer = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                    .putExtra(EXTRA_ACTION, notification.getProp(EWDPropriete.PROP_ACTIONCLIC).getString());
            b.setContentIntent(PendingIntent.getActivity(ctx, id, lancer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            ecouterClics((Application) ctx.getApplicationContext());
        }
        nm.notify(id, b.build());
        notification.id = id;
    }

    public static void dismiss(WDNotification notification) throws NotificationException {
        if (notification.id == 0) {
            throw new NotificationException("Notification non affichée", 2);
        }
        Context ctx = WDCollProcAndroid.getContexteApplication();
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notification.id);
        notification.id = 0;
    }

    // The launcher started by a click opens the action's window; once that window's activity is created, the
    // action's procedure runs off the main thread like other event code.
    private static synchronized void ecouterClics(Application app) {
        if (ecoutee == app) {
            return;
        }
        ecoutee = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activite, Bundle etat) {
                String action = activite.getIntent().getStringExtra(EXTRA_ACTION);
                if (etat == null && action != null && action.contains(".")) {
                    String[] c = action.split("\\.", 2);
                    clic = c;
                    WDActivite.principal(() -> WindowFunctions.open(WDProjet.getInstance().getFenetre(c[0])));
                }
                WDActivite.principal(() -> executer(activite));
            }
            public void onActivityStarted(Activity activite) {}
            public void onActivityResumed(Activity activite) {}
            public void onActivityPaused(Activity activite) {}
            public void onActivityStopped(Activity activite) {}
            public void onActivitySaveInstanceState(Activity activite, Bundle etat) {}
            public void onActivityDestroyed(Activity activite) {}
        });
    }

    private static void executer(Activity activite) {
        String[] action = clic;
        WDFenetre fenetre = action == null ? null : WDProjet.getInstance().getFenetre(action[0]);
        if (fenetre == null || fenetre.activite != activite) {
            return;
        }
        clic = null;
        new Thread(() -> {
            try {
                WDContexte.setMaFenetre(fenetre);
                fenetre.getClass().getMethod("fWD_" + Character.toLowerCase(action[1].charAt(0)) + action[1].substring(1)).invoke(fenetre);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof WDException) {
                    DialogFunctions.error(e.getCause().getMessage());
                } else {
                    WDErreurManager.report(e.getCause());
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                WDErreurManager.report(e);
            }
        }, String.join(".", action)).start();
    }
}

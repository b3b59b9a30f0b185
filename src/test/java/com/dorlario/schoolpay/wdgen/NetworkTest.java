/*
 * Tests the app's HTTP, notification, polling and device bridges under Robolectric against a local
 * HTTP server. Before each test the launcher is started, the activities it started are drained,
 * and a server is set up on a free loopback port. The server echoes the request method, content
 * type, authorization header and body, except for "/page", which returns fixed text. Most checks
 * read WDObjet.ErreurDetectee to see whether a bridge call reported an error. waitFor lets
 * background work and the main looper progress until a condition holds, and the server is stopped
 * after each test.
 */
package com.dorlario.schoolpay.wdgen;

import static fr.pcsoft.wdjava.core.EWDPropriete.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.SmsManager;

import com.android.internal.telephony.ISms;
import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.bridge.ConnectionCheck;
import fr.pcsoft.wdjava.bridge.HttpBridge;
import fr.pcsoft.wdjava.bridge.NotificationDismissal;
import fr.pcsoft.wdjava.bridge.PCodeCalls;
import fr.pcsoft.wdjava.bridge.StateFunctions;
import fr.pcsoft.wdjava.bridge.SystemFunctions;
import fr.pcsoft.wdjava.bridge.NotificationAddition;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.notification.WDNotification;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        // The launch queues activity starts; the loop right after drains them so each test's
        // next() sees only starts of its own.
        Robolectric.buildActivity(GWDPSchoolPay.WDLanceur.class).setup();
        while (next() != null) ;
        // Answers "/page" with a page, anything else with "<method> <content type> <authorization> <body>".
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            String h = x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("Content-Type") + " "
                    + x.getRequestHeaders().getFirst("Authorization") + " " + new String(x.getRequestBody().readAllBytes(), UTF_8);
            // Encoding as UTF-8 makes the é in "Bonjour é" two bytes, which the byte comparison in
            // fetchesPageAsTextBytesAndObject relies on.
            byte[] r = (x.getRequestURI().getPath().equals("/page") ? "Bonjour é" : h).getBytes(UTF_8);
            // The content length is the byte count, not the character count.
            x.sendResponseHeaders(200, r.length);
            x.getResponseBody().write(r);
            x.close();
        });
        server.start();
        // base uses the port actually bound, since the server was created on port 0 to let the
        // system choose one.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 5 ms each round (about 2.5 s of
     * sleep in all), then asserts the condition so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier c) throws InterruptedException {
        for (int k = 0; k < 500 && !c.getAsBoolean(); k++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(c.getAsBoolean());
    }

    private static boolean erreur() {
        return WDObjet.ErreurDetectee.getBoolean();
    }

    @Test
    public void fetchesPageAsTextBytesAndObject() {
        // After one fetch, readByType(1) gives the body as a WDChaine, readDefault its raw UTF-8
        // bytes and readByType(5) an object whose PROP_CONTENU holds the text; reading again
        // returns the same body.
        assertTrue(HttpBridge.sendUrl(base + "/page").getBoolean());
        assertEquals("Bonjour é", HttpBridge.readByType(1).getString());
        assertTrue(HttpBridge.readByType(1) instanceof WDChaine);
        assertArrayEquals("Bonjour é".getBytes(UTF_8), HttpBridge.readDefault().getDonneeBinaire());
        assertEquals("Bonjour é", HttpBridge.readByType(5).getProp(PROP_CONTENU).getString());
        // With a body, no explicit content type, and user "u" with password "p", the echo shows a
        // POST with the form-urlencoded type and a Basic authorization header built from those
        // credentials.
        assertTrue(HttpBridge.sendRequest(base + "/f", "", new WDChaineU("a=1"), null, "", "u", "p").getBoolean());
        assertEquals("POST application/x-www-form-urlencoded Basic dTpw a=1", HttpBridge.readByType(1).getString());
    }

    @Test
    public void postsRequestObjectAndReadsItsResponse() {
        WDObjet requete = new WDInstance(new WDHTTPRequete());
        requete.setProp(PROP_URL, base + "/api");
        // As the echoes below show, method 2 sends POST, 1 sends GET and 3 sends PUT.
        requete.setProp(PROP_METHODE, 2);
        requete.setProp(PROP_CONTENTTYPE, "application/json");
        requete.setProp(PROP_CONTENU, new WDBuffer("{\"pin\":1}".getBytes(UTF_8)));
        WDObjet reponse = new WDInstance(new WDHTTPReponse());
        reponse.setValeur(HttpBridge.sendBody(requete));
        assertFalse(erreur());
        // No authorization was set, so the echoed header reads "null".
        assertEquals("POST application/json null {\"pin\":1}", reponse.getProp(PROP_CONTENU).getString());
        requete.setProp(PROP_METHODE, 1);
        // The GET echo's body part is empty even though PROP_CONTENU is still set on the request.
        assertEquals("GET application/json null ", HttpBridge.sendBody(requete).getProp(PROP_CONTENU).getString());
        requete.setProp(PROP_METHODE, 3);
        assertTrue(HttpBridge.sendBody(requete).getString().startsWith("PUT"));
    }

    @Test
    public void refusedConnectionSetsErreurDetectee() throws Exception {
        int port;
        // Opening and closing a socket on port 0 yields a port with nothing listening, so
        // connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        WDObjet requete = new WDInstance(new WDHTTPRequete());
        requete.setProp(PROP_URL, "http://127.0.0.1:" + port + "/");
        // Each failing call returns an empty or false result and sets ErreurDetectee; reading
        // after the failed fetch also yields an empty string.
        assertEquals("", HttpBridge.sendBody(requete).getProp(PROP_CONTENU).getString());
        assertTrue(erreur());
        assertFalse(HttpBridge.sendUrl("http://127.0.0.1:" + port + "/").getBoolean());
        assertTrue(erreur());
        assertEquals("", HttpBridge.readByType(1).getString());
        assertTrue(erreur());
    }

    @Test
    public void ePayNotificationOpensFeeWindowAndRunsItsAction() throws Exception {
        GWDCPProceduresGlobales.fWD_notificationePay(new WDChaineU("ePay"), new WDChaineU("Nouveau message"));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notif = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("ePay", notif.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nouveau message", notif.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Firing the content intent yields an intent that the test feeds to the launcher, which
        // then starts the fee window's activity.
        notif.contentIntent.send();
        Intent lanceur = next();
        Robolectric.buildActivity(GWDPSchoolPay.WDLanceur.class, lanceur).setup();
        ShadowLooper.idleMainLooper();
        Intent fenetre = next();
        assertEquals(GWDFFrais_Scolaire$WDActiviteFenetre.class.getName(), fenetre.getComponent().getClassName());
        Robolectric.buildActivity(GWDFFrais_Scolaire$WDActiviteFenetre.class, fenetre).setup();
        // Waits for the window to reach plan 3, for the thread named "Frais_Scolaire.ePayAction"
        // to end, and for an alert showing PCodeCalls' message for code 19.
        waitFor(() -> GWDPSchoolPay.instance.mWD_Frais_Scolaire.getPlan() == 3);
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("Frais_Scolaire.ePayAction")));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(PCodeCalls.getErrorMessage(19).getString(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        WDNotification autre = new WDNotification();
        // A second notification brings the count to 2; dismissing it through a WDInstance wrapper
        // succeeds, while dismissing the same one again fails and sets the error flag.
        NotificationAddition.addNotification(autre);
        assertEquals(2, shadowOf(nm).size());
        assertTrue(NotificationDismissal.dismissNotification(new WDInstance(autre)).getBoolean());
        assertEquals(1, shadowOf(nm).size());
        assertFalse(NotificationDismissal.dismissNotification(autre).getBoolean());
        assertTrue(erreur());
        // With notifications disabled, posting another ePay notification reports an error and the
        // count stays 1.
        shadowOf(nm).setNotificationsEnabled(false);
        GWDCPProceduresGlobales.fWD_notificationePay(new WDChaineU("ePay"), new WDChaineU("Refusée"));
        assertTrue(erreur());
        assertEquals(1, shadowOf(nm).size());
    }

    @Test
    public void pollingRunsComeOnTimeAndOutliveErrors() throws Exception {
        WDException.reset();
        // Schedules RecupereNouveauxMessages every 300 ms; each round clears serveurData and waits
        // for a run to refill it.
        WDProcExecutorThread.getInstance().executerPeriodiquement("RecupereNouveauxMessages", 300);
        long debut = System.currentTimeMillis();
        try {
            for (int k = 1; k <= 3; k++) {
                GWDPSchoolPay.vWD_serveurData.setValeur("");
                waitFor(() -> !GWDPSchoolPay.vWD_serveurData.getString().isEmpty());
                long t = System.currentTimeMillis() - debut;
                // Run k must land within [k·300 − 20, (k+1)·300) ms of scheduling; for k = 2 that
                // is 580 to 899 ms, allowing 20 ms early and less than one period late.
                assertTrue(t + " ms", t >= k * 300 - 20 && t < (k + 1) * 300);
                waitFor(NetworkTest::erreur); // each run fails on the hidden cipher name, and the next still comes
                WDException.reset();
            }
        } finally {
            // Rescheduling with Integer.MAX_VALUE as the period pushes the next run so far out
            // that later tests don't see it, even when an assertion failed.
            WDProcExecutorThread.getInstance().executerPeriodiquement("RecupereNouveauxMessages", Integer.MAX_VALUE);
        }
    }

    @Test
    public void deviceCallSmsIdentityConnectivityAndLicence() {
        // The number is URL-encoded in the tel: URI: "+" becomes %2B and each space %20.
        GWDCPCollection.callPhone("+242 06 12");
        Intent appel = next();
        assertEquals(Intent.ACTION_CALL, appel.getAction());
        assertEquals("tel:%2B242%2006%2012", appel.getDataString());
        // The host's SMS service, which Robolectric lacks.
        ShadowServiceManager.addBinderService("isms", ISms.class, new ISms.Default() {
            public IBinder asBinder() {
                return new Binder();
            }
        });
        // The text is 29 characters repeated 8 times, 232 in all, too long for one SMS, so it goes
        // out in several parts that join back to the original; the empty return means no error.
        String texte = "Votre paiement est confirmé. ".repeat(8);
        assertEquals("", GWDCPCollection.sendMultipartSms("061234567", texte));
        List<String> parties = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getParts();
        assertTrue(parties.size() > 1);
        assertEquals(texte, String.join("", parties));
        GWDCPCollection.fWD_siErreur(new WDChaineU("Échec"));
        // Idling lets a toast posted to the main looper appear before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Échec", ShadowToast.getTextOfLatestToast());

        // getSystemInfo returns the value stored as ANDROID_ID, here "a1b2".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", SystemFunctions.getSystemInfo().getString());
        assertTrue(ConnectionCheck.isConnected().getBoolean());
        // Clearing the active network makes isConnected report false.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(ConnectionCheck.isConnected().getBoolean());

        // Both licence checks with argument 1 return false and set the error flag.
        assertFalse(StateFunctions.isRegistered(1).getBoolean());
        assertTrue(erreur());
        assertFalse(StateFunctions.isActivated(1).getBoolean());
        assertTrue(erreur());
    }
}

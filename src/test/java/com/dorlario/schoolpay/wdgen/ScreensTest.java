/*
 * Robolectric tests that drive the app's windows through the runtime bridge and check what a user
 * would see: tagged views, toasts, alert dialogs and the activities started. Each test opens a
 * window with WindowFunctions, then shown() builds the activity from the next started intent, and
 * view(), waitFor() and press() run the main looper so posted work lands before a check. Windows
 * are reached as fields of the project singleton p. Started intents pile up in the application
 * shadow's queue, which start() and shown() drain so that next() only yields intents caused by the
 * step under test.
 */
package com.dorlario.schoolpay.wdgen;

import static fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN;
import static fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.bridge.ChampHelper;
import fr.pcsoft.wdjava.bridge.PCodeCalls;
import fr.pcsoft.wdjava.bridge.TableFunctions;
import fr.pcsoft.wdjava.bridge.DialogFunctions;
import fr.pcsoft.wdjava.bridge.WindowFunctions;
import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.PCodeObject;
import fr.pcsoft.wdjava.ui.champs.ChampListe;

import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Each window the tests open or inspect is a field of this one project instance, so control
     * values set on it are the ones the built activities show.
     */
    private final GWDPSchoolPay p = GWDPSchoolPay.instance;

    @Before
    public void start() {
        // Starting the launcher queues the windows it opens (two with no client, as the first test
        // shows); draining them here leaves next() empty until the test itself starts something.
        Robolectric.buildActivity(GWDPSchoolPay.WDLanceur.class).setup();
        while (next() != null) ;
    }

    private static Intent next() {
        // Removes and returns the next intent started through the application, or null when none
        // is left, so each call consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Shows the window last opened (other windows it opens are left aside).
    private static Activity shown() throws Exception {
        // Idling first lets code posted by the open call run so its intent is queued; if nothing
        // was started, intent is null and the next line throws.
        ShadowLooper.idleMainLooper();
        Intent intent = next();
        // The activity class is loaded from the intent's component name and built with that same
        // intent, extras included.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        while (next() != null) ;
        return a;
    }

    private static View view(Activity a, String tag) {
        // Idling applies pending main-looper work, such as value and visibility changes, before
        // the lookup; findViewWithTag gives null when no view carries the tag.
        ShadowLooper.idleMainLooper();
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static void waitFor(BooleanSupplier c) throws InterruptedException {
        boolean ok = false;
        // Polls up to 500 times with 10 ms sleeps, roughly 5 seconds, idling the main looper
        // between tries so work posted from other threads can run; ok keeps the last result and
        // the assertion fails the test on timeout.
        for (int k = 0; k < 500 && !(ok = c.getAsBoolean()); k++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(ok);
    }

    // Waits for a question other than the one before and presses its button.
    private static AlertDialog press(AlertDialog before, int button) throws InterruptedException {
        // Comparing by identity with before means press(null, ...) takes any dialog, while passing
        // the last pressed dialog waits for a new one; isShowing skips a dialog already dismissed.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(button).performClick();
        // Idling after the click lets the button's handler and what it posts run before the caller
        // goes on; the dialog is returned so calls can be chained.
        ShadowLooper.idleMainLooper();
        return d;
    }

    @Test
    public void launcherOpensFirstWindowAndRegistrationWhenNoClient() {
        // start() already drained the first launch, so this relaunch queues only its own two
        // windows; both are read and joined because their order is not asserted.
        Robolectric.buildActivity(GWDPSchoolPay.WDLanceur.class).setup();
        String opened = next().getComponent().getClassName() + " " + next().getComponent().getClassName();
        assertTrue(opened.contains("GWDFSchoolPay$WDActiviteFenetre"));
        assertTrue(opened.contains("GWDFEnregistrement$WDActiviteFenetre"));
    }

    @Test
    public void listBridgeAddsRemovesAndClearsSelection() {
        ChampListe liste = new ChampListe();
        ChampHelper.addElements(liste, "Airtel CG");
        ChampHelper.addElements(liste, "MTN CG");
        // Trace: after two adds the list is [Airtel CG, MTN CG]; removing at 1 leaves [MTN CG], so
        // indexes here count from 1.
        ChampHelper.removeElementAt(liste, 1);
        assertEquals(Arrays.asList("MTN CG"), liste.getElements());
        liste.setValeur(1);
        ChampHelper.clearSelection(liste);
        assertEquals(-1, liste.getInt());
        try {
            // Adding to a text value instead of a list control must raise WDException.
            ChampHelper.addElements(new WDChaineU("ZR_Forfait"), "x");
            fail();
        } catch (WDException expected) {
        }
    }

    @Test
    public void bootReceiverStartsTheLauncher() {
        // The receiver is called directly with the application context and must start the launcher
        // with EXTRA_BOOT_START set to true.
        new GWDPSchoolPay.BootReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = next();
        assertEquals(GWDPSchoolPay.WDLanceur.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("EXTRA_BOOT_START", false));
    }

    @Test
    public void feeWindowOnlineOfflinePlanAndHistory() throws Exception {
        // First opening, with no parameter and the default connectivity: no toast, plan 1, history
        // and animation hidden, and the account flag set.
        WindowFunctions.open(p.mWD_Frais_Scolaire);
        Activity a = shown();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, p.mWD_Frais_Scolaire.getProp(PROP_PLAN).getInt());
        assertEquals(View.GONE, view(a, "ZoneRépétée_Historique").getVisibility());
        assertEquals(View.GONE, view(a, "IMG_Animation").getVisibility());
        assertTrue(GWDPSchoolPay.vWD_CompteActif.getBoolean());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the window reopened with parameter
        // 3 then shows the no-connection toast and the history zone.
        shadowOf(cm).setActiveNetworkInfo(null);
        WindowFunctions.open(p.mWD_Frais_Scolaire, new WDObjet[] {new WDEntier4(3)});
        a = shown();
        assertEquals("Aucune connexion Internet n'est active", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(a, "ZoneRépétée_Historique").getVisibility());
        GWDFFrais_Scolaire$GWDZoneRepetee_Historique zr = p.mWD_Frais_Scolaire.mWD_ZoneRepetee_Historique;
        // addRow returns the new row's number: an empty row is 1, a row given "Frais" is 2.
        assertEquals(1, TableFunctions.addRow(zr, new Object[0]).getInt());
        assertEquals(2, TableFunctions.addRow(zr, new Object[] {"Frais"}).getInt());
        // Fields are set once the row exists; the first row's text then reads the receipt, a
        // space, then the date, "150 20240105".
        zr.get(new WDEntier4(1)).get("SAI_Date").setValeur("20240105");
        zr.get(new WDEntier4(1)).get("SAI_Reçu").setValeur(150);
        ViewGroup rows = (ViewGroup) view(a, "ZoneRépétée_Historique");
        assertEquals("150 20240105", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Frais", ((TextView) rows.getChildAt(1)).getText().toString());
        // removeAll leaves the view with no child rows.
        TableFunctions.removeAll(zr);
        assertEquals(0, ((ViewGroup) view(a, "ZoneRépétée_Historique")).getChildCount());

        assertEquals(View.GONE, view(a, "IMG_Animation").getVisibility());
        // Properties and values set on controls show up in the built activity's views, checked
        // here for visibility and for a label's text.
        p.mWD_Frais_Scolaire.mWD_IMG_Animation.setProp(PROP_VISIBLE, true);
        assertEquals(View.VISIBLE, view(a, "IMG_Animation").getVisibility());
        p.mWD_Frais_Scolaire.mWD_LibelleSoldeCompte.setValeur("2500");
        assertEquals("2500", ((TextView) view(a, "LibelléSoldeCompte")).getText().toString());
    }

    @Test
    public void planWindowRowsColoursSelectionEditModeAndSwipe() throws Exception {
        for (Object[] plan : new Object[][] {{11, "Mensuel", "*100#"}, {24, "Annuel", "*200#"}, {35, "Jour", "*300#"}}) {
            // Plans go into the Forfait table directly through SQLite before the window opens, so
            // they are what its repeated zone shows: three rows, "Annuel" second as inserted.
            DataFunctions.base().execSQL("INSERT INTO Forfait (IDForfait, Nom, CodeUSSD) VALUES (?, ?, ?)", plan);
        }
        WindowFunctions.open(p.mWD_Personalise);
        Activity a = shown();
        ViewGroup rows = (ViewGroup) view(a, "ZR_Forfait");
        assertEquals(3, rows.getChildCount());
        assertEquals("Annuel", ((TextView) rows.getChildAt(1)).getText().toString());
        // Row backgrounds differ: the first row is pure blue, the second rgb(12, 196, 223).
        assertEquals(Color.rgb(0, 0, 255), ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor());
        assertEquals(Color.rgb(12, 196, 223), ((ColorDrawable) rows.getChildAt(1).getBackground()).getColor());

        // Outside edit mode a click opens the custom plan window with the row's USSD code, "*200#"
        // for the second row, as its first parameter; the start is polled for rather than read
        // once.
        rows.getChildAt(1).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = next()) != null);
        assertTrue(started[0].getComponent().getClassName().endsWith("GWDFForfaitPerso$WDActiviteFenetre"));
        assertEquals("*200#", p.mWD_ForfaitPerso.parametres[0].getString());

        // With edit mode on, a click asks a question whose positive button opens the plan entry
        // window.
        p.mWD_Personalise.vWD_gbModeEdition.setValeur(true);
        rows.getChildAt(0).performClick();
        AlertDialog d = press(null, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Que voulez vous faire de ce item ?", shadowOf(d).getMessage().toString());
        waitFor(() -> (started[0] = next()) != null);
        assertTrue(started[0].getComponent().getClassName().endsWith("GWDFFEN_Saisie_Forfait$WDActiviteFenetre"));

        rows.getChildAt(0).performClick();
        // Nested presses: the inner call waits for a dialog newer than d and presses negative, the
        // outer one waits for the next and presses positive; this removes the first row, leaving
        // two with "Annuel" first.
        d = press(press(d, AlertDialog.BUTTON_NEGATIVE), AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> ((ViewGroup) view(a, "ZR_Forfait")).getChildCount() == 2);
        assertEquals("Annuel", ((TextView) ((ViewGroup) view(a, "ZR_Forfait")).getChildAt(0)).getText().toString());

        View row = ((ViewGroup) view(a, "ZR_Forfait")).getChildAt(1);
        // A touch going down at x 300 and up at x 20 on the same row, a 280-pixel leftward swipe,
        // asks "Supprimer ce item ?"; pressing yes removes that row, leaving one.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 5, 0));
        d = press(d, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Supprimer ce item ?", shadowOf(d).getMessage().toString());
        waitFor(() -> ((ViewGroup) view(a, "ZR_Forfait")).getChildCount() == 1);
    }

    @Test
    public void pinWindowRunsModificationOnFifthDigit() throws Exception {
        WindowFunctions.open(p.mWD_FEN_ValidationOperation, new WDObjet[] {new WDChaineU("061234")});
        Activity a = shown();
        // The account number passed as the window's parameter lands in gNumeroCompte.
        assertEquals("061234", p.mWD_FEN_ValidationOperation.vWD_gNumeroCompte.getString());
        // Filling the first four digit fields raises no dialog even after a 100 ms wait and a
        // looper run; only the fifth field's modification leads to one, polled for afterwards.
        for (int k = 1; k <= 4; k++) {
            ((EditText) view(a, "SAI_" + k)).setText(String.valueOf(k));
        }
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ((EditText) view(a, "SAI_5")).setText("5");
        assertEquals("5", p.mWD_FEN_ValidationOperation.mWD_SAI_5.getString());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void pCodeCallsRunAControlsEventCodeByNumber() throws Exception {
        WindowFunctions.open(p.mWD_FEN_ValidationOperation, new WDObjet[] {new WDChaineU("061234")});
        shown();
        // Making the validation window current lets invokePCode find controls by name in it; an
        // event code that runs through returns WDObjet.NULL.
        WDContexte.setMaFenetre(p.mWD_FEN_ValidationOperation);
        assertEquals(WDObjet.NULL, PCodeCalls.invokePCode(new WDChaineU("SAI_1"), PCodeObject.MODIFICATION));
        // The boolean comparison checks both ways: the missing control's error names it, SAI_5's
        // error does not.
        for (String champ : new String[] {"SAI_5", "SAI_9"}) {
            try {
                PCodeCalls.invokePCode(new WDChaineU(champ), PCodeObject.MODIFICATION);
                fail();
            } catch (WDException e) {
                // SAI_5's modification stops at its crypt step; SAI_9 doesn't exist.
                assertEquals(champ.equals("SAI_9"), e.getMessage().contains(champ));
            }
        }
        // A control object and a raw event number, 234, are accepted as well.
        assertEquals(WDObjet.NULL, PCodeCalls.invokePCode(p.mWD_FEN_ValidationOperation.mWD_SAI_1, 234));
    }

    @Test
    public void projectDialogsReturnThePressedButtonsValue() throws Exception {
        WindowFunctions.open(p.mWD_SchoolPay);
        shown();
        // Each case is {dialog number, button pressed, value returned}: dialog 1 gives 3 for
        // neutral and 2 for negative, dialog 0 gives 1 for positive, dialog 4 gives 0 for
        // negative.
        int[][] cases = {{1, AlertDialog.BUTTON_NEUTRAL, 3}, {1, AlertDialog.BUTTON_NEGATIVE, 2}, {0, AlertDialog.BUTTON_POSITIVE, 1}, {4, AlertDialog.BUTTON_NEGATIVE, 0}};
        AlertDialog d = null;
        for (int[] c : cases) {
            // showDialog runs on another thread so the test thread stays free to press the button
            // while the call waits; get fails the test after 5 seconds.
            FutureTask<WDObjet> answer = new FutureTask<>(() -> DialogFunctions.showDialog(c[0]));
            new Thread(answer).start();
            d = press(d, c[1]);
            assertEquals(c[2], answer.get(5, TimeUnit.SECONDS).getInt());
        }
        // d is now dialog 4's, whose negative button carries this caption.
        assertEquals("Ne pas confirmer", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Unknown dialog 9 throws with its number in the message; dialog 1, answered above from a
        // worker thread, throws here when called from the test thread, with "principal" in the
        // message.
        for (int dialog : new int[] {9, 1}) {
            try {
                DialogFunctions.showDialog(dialog);
                fail();
            } catch (WDException e) {
                assertTrue(e.getMessage().contains(dialog == 9 ? "9" : "principal"));
            }
        }
    }
}

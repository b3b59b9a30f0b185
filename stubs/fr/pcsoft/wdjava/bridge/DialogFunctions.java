// Stand-in for the runtime's dialog calls: project dialogs, questions that wait for their button (asked from a
// worker thread, shown on the main thread), information and error boxes.
package fr.pcsoft.wdjava.bridge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.util.concurrent.LinkedBlockingQueue;

public final class DialogFunctions {
    private static final int[] BOUTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

    public static WDObjet showDialog(int dialogue) {
        return WDProjet.getInstance().afficherDialogue(dialogue);
    }

    // Buttons in order: positive, negative, neutral. Returns the pressed button's value.
    public static WDObjet ask(String question, String[] boutons, int[] valeurs, int a, int b, int c, String d, int e, int icone, String[] parametres) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            WDErreurManager.raiseError("Question impossible sur le fil principal");
        }
        LinkedBlockingQueue<Integer> reponse = new LinkedBlockingQueue<>();
        WDActivite.principal(() -> {
            AlertDialog dialogue = new AlertDialog.Builder(WDActivite.courante).setMessage(question).setCancelable(false).create();
            for (int k = 0; k < boutons.length && k < BOUTONS.length; k++) {
                int valeur = valeurs[k];
                dialogue.setButton(BOUTONS[k], boutons[k].replace("&", ""), (x, y) -> reponse.offer(valeur));
            }
            dialogue.show();
        });
        try {
            return new WDEntier4(reponse.take());
        } catch (InterruptedException ex) {
            WDErreurManager.raiseError(ex.toString());
            return null;
        }
    }

    public static void info(String message) {
        boite(message, android.R.drawable.ic_dialog_info);
    }

    public static void error(String message) {
        boite(message, android.R.drawable.ic_dialog_alert);
    }

    private static void boite(String message, int icone) {
        WDActivite.principal(() -> new AlertDialog.Builder(WDActivite.courante).setIcon(icone).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show());
    }
}

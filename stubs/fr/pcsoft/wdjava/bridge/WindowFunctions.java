// Stand-in for the runtime's window opening/closing calls: a window is shown by its activity,
// <window class>$WDActiviteFenetre, which receives the opening parameters through the window.
package fr.pcsoft.wdjava.bridge;

import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WindowFunctions {
    public static void open(WDFenetre fenetre, WDObjet[] parametres) {
        Context c = WDProjet.getInstance().getContexte();
        fenetre.parametres = parametres;
        Intent intent = new Intent().setClassName(c, fenetre.getClass().getName() + "$WDActiviteFenetre");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WDActivite.principal(() -> c.startActivity(intent));
    }

    public static void open(WDFenetre fenetre) {
        open(fenetre, null);
    }

    public static void close() {
        ((WDFenetre) WDContexte.getMaFenetre()).fermer();
    }
}

// Stand-in for the runtime's window activity: builds the window that getFenetre() gives and shows its controls as plain
// Android views, in order, in a vertical list (each view tagged with its control's name).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDActivite extends Activity {
    public static WDActivite courante;
    private final Map<ChampBase, View> vues = new LinkedHashMap<>();

    protected abstract WDFenetre getFenetre();

    public static void principal(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDProjet.setContexte(getApplicationContext());
        courante = this;
        WDFenetre f = getFenetre();
        f.ouvrir(this);
        if (f.getTitre() != null) {
            setTitle(f.getTitre());
        }
        LinearLayout liste = new LinearLayout(this);
        liste.setOrientation(LinearLayout.VERTICAL);
        for (ChampBase c : f.getChamps()) {
            View v = c.creerVue(this);
            if (v != null) {
                v.setTag(c.getNom());
                vues.put(c, v);
                liste.addView(v);
            }
        }
        ScrollView defilement = new ScrollView(this);
        defilement.addView(liste);
        setContentView(defilement);
        majVues();
    }

    @Override
    protected void onResume() {
        super.onResume();
        courante = this;
    }

    public void majVues() {
        for (Map.Entry<ChampBase, View> e : vues.entrySet()) {
            e.getKey().majVue(e.getValue());
            e.getValue().setVisibility(e.getKey().estAffiche() ? View.VISIBLE : View.GONE);
        }
    }
}

// Stand-in for the runtime's control group: a named set with no view of its own.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

public class WDGroupe extends ChampBase {
    public void init(String nom) {
        setNom(nom);
    }

    @Override
    public View creerVue(Context c) {
        return null;
    }
}

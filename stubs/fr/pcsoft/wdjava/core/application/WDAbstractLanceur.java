// Stand-in for the runtime's launcher activity: keeps the app's context, starts the project (init, run) and ends.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity {
    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDProjet.setContexte(getApplicationContext());
        init();
        run();
        finish();
    }

    public abstract void init();

    public abstract void run();
}

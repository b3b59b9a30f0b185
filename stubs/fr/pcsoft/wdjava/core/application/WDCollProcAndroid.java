// Stand-in for the runtime's procedure collection base: procedure entry/exit and the application context.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

public class WDCollProcAndroid {
    protected static void initExecProcGlobale(String nom) {
    }

    protected static void finExecProcGlobale() {
    }

    public static Context getContexteApplication() {
        return WDProjet.getInstance().getContexte();
    }
}

// Stand-in for the runtime's connectivity check: asks the host's connectivity service.
package fr.pcsoft.wdjava.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class ConnectivityHelper {
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo reseau = cm.getActiveNetworkInfo();
        return reseau != null && reseau.isConnected();
    }
}

// Stand-in for the runtime's system information: the device's identity from the host (its Android id).
package fr.pcsoft.wdjava.core.system;

import android.os.Build;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.errors.SystemInfoException;

public class SystemInfo {
    public static String getInformation() throws SystemInfoException {
        String id = Settings.Secure.getString(WDCollProcAndroid.getContexteApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            throw new SystemInfoException("Identifiant du terminal indisponible", Build.MODEL);
        }
        return id;
    }
}

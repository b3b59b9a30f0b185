// Stand-in for the runtime's licence server: the licence check stays in force and always refuses.
package fr.pcsoft.wdjava.platform;

public class WDPlateForme {
    public static boolean isRegistered() {
        return false;
    }

    public static boolean isActivated() {
        return false;
    }

    public static String getName() {
        return "Android";
    }
}

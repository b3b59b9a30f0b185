// Stand-in for the runtime's execution context: the window and the control whose code runs.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDContexte {
    private static volatile WDObjet maFenetre;
    private static volatile WDObjet moiMeme;

    public static WDObjet getMaFenetre() {
        return maFenetre;
    }

    public static void setMaFenetre(WDObjet fenetre) {
        maFenetre = fenetre;
    }

    public static WDObjet getMoiMeme() {
        return moiMeme;
    }

    public static void setMoiMeme(WDObjet champ) {
        moiMeme = champ;
    }

    public void release() {
    }

    public void leave() {
    }
}

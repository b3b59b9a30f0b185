// Stand-in for the runtime's user control (internal control): updateUI_WL redraws it.
package fr.pcsoft.wdjava.ui.champs;

public class UserControl extends ChampBase {
    public void updateUI_WL() {
        rafraichir();
    }
}

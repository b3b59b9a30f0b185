// Stand-in for the runtime's combo box: a list control.
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.ChampListe;

public class ChampCombo extends ChampListe {
}

// Stand-in for the runtime's list control.
package fr.pcsoft.wdjava.ui.champs;

public class ChampListe extends ChampListeBase {
}

// Stand-in for the runtime's object with event code: runs its event code by number (this stand-in's own numbers).
package fr.pcsoft.wdjava.ui;

public interface PCodeObject {
    int MODIFICATION = 1, SELECTION_LIGNE = 2, AFFICHAGE_LIGNE = 3, SWIPE = 4;

    void appelPCode(int code);
}

// Stand-in for the runtime's list control base: its elements (numbered from 1) shown one a line; its value is the
// selected element's number.
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChampListeBase extends ChampBase {
    private final List<String> elements = new ArrayList<>();

    public boolean ajouterElements(String element) {
        elements.add(element);
        rafraichir();
        return true;
    }

    public void supprimerElementA(int indice, boolean b) {
        elements.remove(indice - 1);
        rafraichir();
    }

    public void supprimerElementSelectionne(boolean b) {
        setValeur(-1);
    }

    public void setSelectionParProgrammation(boolean b) {
    }

    public List<String> getElements() {
        return elements;
    }

    @Override
    public void majVue(View v) {
        ((TextView) v).setText(String.join("\n", elements));
    }
}

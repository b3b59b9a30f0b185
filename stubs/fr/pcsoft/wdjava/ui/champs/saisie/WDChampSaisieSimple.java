// Stand-in for the runtime's edit control: an EditText whose typing sets the value and runs modification().
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

public class WDChampSaisieSimple extends ChampBase {
    private boolean ecouteModification;

    public void activerEcouteurModification() {
        ecouteModification = true;
    }

    public void modification() {
    }

    @Override
    protected void executer(int code) {
        if (code == MODIFICATION) {
            modification();
        } else {
            super.executer(code);
        }
    }

    @Override
    public View creerVue(Context c) {
        EditText saisie = new EditText(c);
        saisie.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int n) {}

            public void onTextChanged(CharSequence s, int a, int b, int n) {}

            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(getString())) {
                    setValeur(new WDChaineU(s.toString()));
                    if (ecouteModification) {
                        lancer(MODIFICATION);
                    }
                }
            }
        });
        return saisie;
    }

    @Override
    public void majVue(View v) {
        EditText saisie = (EditText) v;
        if (!saisie.getText().toString().equals(getString())) {
            saisie.setText(getString());
        }
    }
}

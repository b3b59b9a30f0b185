// Stand-in for the runtime's HFSQL data source: a record buffer whose items are found by name without case
// or accents, filled from SQLite rows.
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class WDSourceHF extends WDObjet {
    private final Map<String, WDObjet> rubriques = new HashMap<>();
    public boolean trouve;

    public static String norme(String nom) {
        return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    public WDObjet getRubriqueSansCasseNiAccent(String nom) {
        WDObjet r = rubriques.get(norme(nom));
        if (r == null) {
            WDErreurManager.raiseError("Rubrique inconnue : " + nom);
        }
        return r;
    }

    protected WDObjet rubrique(String nom) {
        return rubriques.computeIfAbsent(norme(nom), k -> new WDChaineU());
    }

    // Every row of this source, in its order.
    public abstract Cursor parcourir();

    // Makes the cursor's current row the record buffer.
    public void charger(Cursor c) {
        for (int i = 0; i < c.getColumnCount(); i++) {
            rubrique(c.getColumnName(i)).setValeur(c.isNull(i) ? "" : c.getString(i));
        }
    }

    // Reads the cursor's first row into the buffer (a miss leaves the buffer as it was); answers whether one was read.
    public WDBooleen lire(Cursor c) {
        try {
            trouve = c.moveToFirst();
            if (trouve) {
                charger(c);
            }
        } finally {
            c.close();
        }
        return new WDBooleen(trouve);
    }

    @Override
    public String getString() {
        return getNomType();
    }
}

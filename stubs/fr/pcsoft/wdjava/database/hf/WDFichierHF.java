// Stand-in for the runtime's HFSQL data file: one SQLite table of the analysis with its record buffer.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;

import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDFichierHF extends WDSourceHF {
    private final String table;
    private final String[] colonnes;

    public WDFichierHF(String table, String[] colonnes) {
        this.table = table;
        this.colonnes = colonnes;
        for (String c : colonnes) {
            rubrique(c);
        }
    }

    @Override
    public Cursor parcourir() {
        return DataFunctions.base().query(table, null, null, null, null, null, null);
    }

    public WDBooleen lirePremier(String cle) {
        return lire(DataFunctions.base().query(table, null, null, null, null, null, colonne(cle), "1"));
    }

    public WDBooleen rechercher(String cle, String valeur) {
        return lire(DataFunctions.base().query(table, null, colonne(cle) + " = ?", new String[] {valeur}, null, null, null, "1"));
    }

    // Adds the buffer as a new record; empty items are left to the column (NULL, or an automatic id).
    public void ajouter() {
        ContentValues v = new ContentValues();
        for (String c : colonnes) {
            String s = getRubriqueSansCasseNiAccent(c).getString();
            if (!s.isEmpty()) {
                v.put(c, s);
            }
        }
        DataFunctions.base().insertOrThrow(table, null, v);
    }

    private String colonne(String cle) {
        for (String c : colonnes) {
            if (norme(c).equals(norme(cle))) {
                return c;
            }
        }
        WDErreurManager.raiseError("Rubrique inconnue : " + cle);
        return null;
    }
}

// Stand-in for the runtime's HFSQL functions (HLitPremier, HLitRecherche, HTrouve, HAjoute, HErreurDoublon,
// HCréationSiInexistant, HExécuteRequête) over Android's SQLite, one database per analysis in the app's context.
package fr.pcsoft.wdjava.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class DataFunctions {
    public static final Map<String, WDSourceHF> requetes = new HashMap<>();
    private static final Map<String, WDFichierHF> fichiers = new HashMap<>();
    private static Context contexte;
    private static SQLiteDatabase base;
    private static boolean doublon;

    // The analysis' database, opened again when the app's context changes.
    public static synchronized SQLiteDatabase base() {
        Context ctx = WDCollProcAndroid.getContexteApplication();
        if (ctx != contexte) {
            contexte = ctx;
            base = ctx.openOrCreateDatabase(WDProjet.getInstance().getNomAnalyseProjet() + ".db", 0, null);
            lister();
        }
        return base;
    }

    private static void lister() {
        fichiers.clear();
        Cursor c = base.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (c.moveToNext()) {
            Cursor t = base.rawQuery("SELECT * FROM " + c.getString(0) + " LIMIT 0", null);
            fichiers.put(WDSourceHF.norme(c.getString(0)), new WDFichierHF(c.getString(0), t.getColumnNames()));
            t.close();
        }
        c.close();
    }

    // Creates every data file of the analysis that doesn't exist (the schema is the raw resource named after it).
    public static synchronized void createIfMissing(WDObjet nomsFichiers) {
        SQLiteDatabase db = base();
        Resources res = contexte.getResources();
        int id = res.getIdentifier(WDProjet.getInstance().getNomAnalyseProjet(), "raw", contexte.getPackageName());
        try (InputStream in = res.openRawResource(id)) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!sql.isBlank()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            WDErreurManager.raiseError(e.getMessage());
        }
        lister();
    }

    public static WDSourceHF getSource(String nom) {
        base();
        WDSourceHF s = fichiers.get(WDSourceHF.norme(nom));
        return s != null ? s : getQuery(nom);
    }

    public static WDSourceHF getQuery(String nom) {
        WDSourceHF s = requetes.get(WDSourceHF.norme(nom));
        if (s == null) {
            WDErreurManager.raiseError("Fichier ou requête inconnu : " + nom);
        }
        return s;
    }

    public static WDObjet itemName(String rubrique) {
        return new WDChaineU(rubrique);
    }

    public static WDObjet readFirst(WDSourceHF fichier, WDObjet cle) {
        return ((WDFichierHF) fichier).lirePremier(cle.getString());
    }

    public static WDObjet seek(WDSourceHF fichier, WDObjet cle, WDObjet valeur) {
        return ((WDFichierHF) fichier).rechercher(cle.getString(), valeur.getString());
    }

    /**
     * The options argument is ignored in this stub, unlike HLitRecherche in the runtime, which
     * honours options such as a generic search.
     */
    public static WDObjet seek(WDSourceHF fichier, WDObjet cle, WDObjet valeur, long options) {
        return seek(fichier, cle, valeur);
    }

    public static WDObjet isFound(WDSourceHF source) {
        return new WDBooleen(source.trouve);
    }

    public static WDObjet add(WDSourceHF fichier) {
        doublon = false;
        try {
            ((WDFichierHF) fichier).ajouter();
            return new WDBooleen(true);
        } catch (SQLException e) {
            doublon = e instanceof SQLiteConstraintException;
            WDErreurManager.report(e);
            return new WDBooleen(false);
        }
    }

    public static WDObjet isDuplicateError() {
        return new WDBooleen(doublon);
    }

    // Runs the query and reads its first row.
    public static WDObjet executeQuery(WDSourceHF requete, WDObjet mode) {
        // The mode argument is ignored in this stub and the result is always true when the call
        // returns, whereas HExécuteRequête in the runtime returns false when the query fails.
        requete.lire(requete.parcourir());
        return new WDBooleen(true);
    }
}

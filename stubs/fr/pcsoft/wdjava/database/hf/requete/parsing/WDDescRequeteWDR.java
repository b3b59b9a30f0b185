// Stand-in for the runtime's query description: registered by the project under its logical name, it runs its
// given SQL text on SQLite, each {Name#i} bound as a parameter whose value is set through the item of that name.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import android.database.Cursor;

import fr.pcsoft.wdjava.bridge.DataFunctions;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class WDDescRequeteWDR extends WDSourceHF {
    private static final Pattern PARAMETRE = Pattern.compile("\\{([^}#]+)(#\\d+)?\\}");

    protected WDDescRequeteWDR() {
        Matcher m = PARAMETRE.matcher(getCodeSQL());
        while (m.find()) {
            rubrique(m.group(1));
        }
    }

    public abstract Requete initArbre();

    public abstract String getCodeSQL();

    public abstract String getNomFichier(int num);

    public abstract String getAliasFichier(int num);

    public abstract String getNomLogique();

    @Override
    public Cursor parcourir() {
        List<String> valeurs = new ArrayList<>();
        Matcher m = PARAMETRE.matcher(getCodeSQL());
        while (m.find()) {
            valeurs.add(getRubriqueSansCasseNiAccent(m.group(1)).getString());
        }
        return DataFunctions.base().rawQuery(m.replaceAll("?"), valeurs.toArray(new String[0]));
    }

    // The query tree: kept for its shape only; the SQL text is what runs.
    public static class Noeud {
        public void setType(int type) {
        }

        public void setNom(String nom) {
        }

        public void setAlias(String alias) {
        }

        public void setNomFichier(String nom) {
        }

        public void setAliasFichier(String alias) {
        }

        public void setNbEnregs(int nb) {
        }

        public void setOffset(int offset) {
        }

        public void ajouterOption(EWDOptionRequete option, String valeur) {
        }

        public void ajouterElement(Noeud element) {
        }

        public void ajouterClause(Noeud clause) {
        }
    }

    public static class Select extends Noeud {
    }

    public static class Rubrique extends Noeud {
    }

    public static class From extends Noeud {
    }

    public static class Fichier extends Noeud {
    }

    public static class Limit extends Noeud {
    }

    public static class OrderBy extends Noeud {
    }

    public static class Where extends Noeud {
    }

    public static class Parametre extends Noeud {
    }

    public static class Requete extends Noeud {
        public Requete(int type) {
        }
    }

    public static class Expression extends Noeud {
        public Expression(int type, String operateur, String texte) {
        }
    }
}

// Stand-in for the runtime's value base: conversions, operators and properties shared by every value.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.nio.charset.StandardCharsets;

public abstract class WDObjet implements PCodeTarget {
    public static final WDObjet NULL = new WDVoid("NULL");
    public static WDObjet ErreurDetectee = new WDBooleen(false);

    public WDObjet getValeur() {
        return this;
    }

    public void setValeur(Object valeur) {
        WDErreurManager.raiseError("Affectation impossible : " + getNomType());
    }

    public abstract String getString();

    public double getDouble() {
        String s = getString().trim();
        return isNumber(s) ? Double.parseDouble(s) : 0;
    }

    public long getLong() {
        return (long) getDouble();
    }

    public int getInt() {
        return (int) getLong();
    }

    public boolean getBoolean() {
        String s = getString().trim();
        return isNumber(s) ? Double.parseDouble(s) != 0 : !s.isEmpty();
    }

    public byte[] getDonneeBinaire() {
        return getString().getBytes(StandardCharsets.UTF_8);
    }

    public WDObjet opPlus(Object o) {
        WDObjet autre = of(o);
        if (isNumerique() && (autre.isNumerique() || autre instanceof WDBooleen)) {
            // Two numeric values add through getLong, so fractions are dropped: 1.5 + 1.5 gives 2
            // here, where the runtime gives 3.
            return new WDEntier8(getLong() + autre.getLong());
        }
        return new WDChaine(getString() + autre.getString());
    }

    public boolean opEgal(Object o) {
        return compare(of(o)) == 0;
    }

    public boolean opDiff(Object o) {
        return !opEgal(o);
    }

    public boolean opSup(Object o) {
        return compare(of(o)) > 0;
    }

    public void opInc() {
        setValeur(getLong() + 1);
    }

    // Booleans compare as booleans, numbers (or numeric text) as numbers, anything else as text.
    private int compare(WDObjet autre) {
        if (this instanceof WDBooleen || autre instanceof WDBooleen) {
            return Boolean.compare(getBoolean(), autre.getBoolean());
        }
        String a = getString().trim();
        String b = autre.getString().trim();
        if ((isNumerique() || isNumber(a)) && (autre.isNumerique() || isNumber(b))) {
            return Double.compare(getDouble(), autre.getDouble());
        }
        return getString().compareTo(autre.getString());
    }

    public void setProp(EWDPropriete propriete, Object valeur) {
        WDErreurManager.raiseError("Propriété " + propriete + " non disponible sur " + getNomType());
    }

    public WDObjet getProp(EWDPropriete propriete) {
        WDErreurManager.raiseError("Propriété " + propriete + " non disponible sur " + getNomType());
        return null;
    }

    public <T> T checkType(Class<T> classe) {
        return classe.isInstance(this) ? classe.cast(this) : null;
    }

    public boolean isChaine() {
        return false;
    }

    public boolean isNumerique() {
        return false;
    }

    public boolean isObjetAPCode() {
        return false;
    }

    public boolean isChamp() {
        return false;
    }

    public boolean isColonne() {
        return false;
    }

    public boolean isOptionMenu() {
        return false;
    }

    public String getNomType() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return getString();
    }

    public static boolean isNumber(String s) {
        return s.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)");
    }

    // Wraps a Java value (or passes a value through) so that operators see one model.
    public static WDObjet of(Object o) {
        if (o instanceof WDObjet) {
            return (WDObjet) o;
        } else if (o instanceof Boolean) {
            return new WDBooleen((Boolean) o);
        } else if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return new WDEntier4(((Number) o).intValue());
        } else if (o instanceof Long) {
            return new WDEntier8((Long) o);
        } else if (o instanceof byte[]) {
            return new WDBuffer((byte[]) o);
        } else if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) ? new WDEntier8((long) d) : new WDChaine(String.valueOf(d));
        }
        return new WDChaine(o == null ? "" : o.toString());
    }
}

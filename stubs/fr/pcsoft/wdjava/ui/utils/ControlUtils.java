// Stand-in for the runtime's control look-up: a control given itself or by name in the current window.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.errors.ObjectLookupException;
import fr.pcsoft.wdjava.core.errors.TypeMismatchException;

public class ControlUtils {
    public static <T> T findControl(WDObjet objet, Class<T> classe) {
        WDObjet champ = objet != null && objet.isChaine() ? WDIndirection.get2(objet.getString(), 0) : objet;
        if (champ == null) {
            throw new ObjectLookupException();
        }
        T t = champ.checkType(classe);
        if (t == null) {
            throw new TypeMismatchException();
        }
        return t;
    }
}

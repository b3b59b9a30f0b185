// Stand-in for the runtime's field look-up: a control of the given kind, given itself or by name.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.errors.ObjectLookupException;
import fr.pcsoft.wdjava.core.errors.TypeMismatchException;
import fr.pcsoft.wdjava.core.exceptions.FieldException;
import fr.pcsoft.wdjava.core.exceptions.InvalidTypeException;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

public class ChampUtils {
    public static <T extends ChampBase> T getChamp(WDObjet objet, Class<T> classe) {
        try {
            return ControlUtils.findControl(objet, classe);
        } catch (ObjectLookupException e) {
            throw new FieldException();
        } catch (TypeMismatchException e) {
            throw new InvalidTypeException();
        }
    }
}

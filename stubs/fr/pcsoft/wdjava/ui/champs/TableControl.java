// Stand-in for the runtime's table/looper functions interface (rows numbered from 1).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.types.WDEntier4;

public interface TableControl {
    WDEntier4 _tableAjouteLigne(Object[] valeurs);

    void _tableSupprimeTout();

    void _tableAffiche(int ligne);

    void _tableAffiche(String ligne);

    WDEntier4 _tableSelect();

    void _tableSupprime(int ligne, int options);
}

// Stand-in for the runtime's duration conversion: a number (or numeric text) counts in the unit asked.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.DurationUnit;

public final class DurationConverter {
    public static int convert(WDObjet duration, DurationUnit unit) {
        return (int) Math.round(duration.getValeur().getDouble());
    }
}

// Stand-in for the runtime's duration units.
package fr.pcsoft.wdjava.core.types;

public enum DurationUnit {
    HUNDREDTHS
}

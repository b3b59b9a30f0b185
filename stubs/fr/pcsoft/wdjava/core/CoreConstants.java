// Stand-in for the runtime's shared constants.
package fr.pcsoft.wdjava.core;

public final class CoreConstants {
    public static final String EMPTY_STRING = "";
}

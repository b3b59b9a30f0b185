// Stand-in for the runtime's date value, held as its text "YYYYMMDD".
package fr.pcsoft.wdjava.core.types;

public class WDDate extends WDChaine {
}

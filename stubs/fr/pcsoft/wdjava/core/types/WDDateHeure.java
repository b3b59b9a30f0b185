// Stand-in for the runtime's date-time value, held as its text "YYYYMMDDHHMMSSmmm".
package fr.pcsoft.wdjava.core.types;

public class WDDateHeure extends WDChaine {
}

// Stand-in for the runtime's InvalidTypeException: the field is not of the kind asked.
package fr.pcsoft.wdjava.core.exceptions;

public class InvalidTypeException extends RuntimeException {
}

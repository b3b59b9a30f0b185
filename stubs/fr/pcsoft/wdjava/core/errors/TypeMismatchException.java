// Stand-in for the runtime's TypeMismatchException: the control is not of the kind asked.
package fr.pcsoft.wdjava.core.errors;

public class TypeMismatchException extends RuntimeException {
}

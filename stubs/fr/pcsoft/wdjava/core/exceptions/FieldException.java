// Stand-in for the runtime's FieldException: no such field.
package fr.pcsoft.wdjava.core.exceptions;

public class FieldException extends RuntimeException {
}

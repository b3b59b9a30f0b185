// Stand-in for the runtime's ObjectLookupException: no control of that name.
package fr.pcsoft.wdjava.core.errors;

public class ObjectLookupException extends RuntimeException {
}

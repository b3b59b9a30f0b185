// Stand-in for the runtime's collection error.
package fr.pcsoft.wdjava.core.collection;

public class CollectionException extends Exception {
    public CollectionException(String message) {
        super(message);
    }
}

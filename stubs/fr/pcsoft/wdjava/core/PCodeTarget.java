// Stand-in for the runtime's p-code target: anything whose event code can be invoked.
package fr.pcsoft.wdjava.core;

public interface PCodeTarget {
}

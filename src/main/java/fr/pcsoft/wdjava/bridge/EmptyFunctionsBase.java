/*
 * Empty base class, extended by SystemFunctions, with no members of its own.
 */
package fr.pcsoft.wdjava.bridge;

public class EmptyFunctionsBase {
}

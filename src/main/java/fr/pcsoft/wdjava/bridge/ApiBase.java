/*
 * Declares an empty public class with no fields or methods; ConnectionCheck extends it.
 */
package fr.pcsoft.wdjava.bridge;

public class ApiBase {
}

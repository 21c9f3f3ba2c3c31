/*
 * Package-private callback type with one no-argument offer method.
 */
package app.core;

interface Offerer {
    void offer();
}

/*
 * Marker interface with no members; implementers provide nothing.
 */
package app.core;

public interface Marker17 {
}

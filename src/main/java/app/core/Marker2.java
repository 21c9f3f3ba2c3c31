/*
 * Empty marker interface declaring no methods.
 */
package app.core;

public interface Marker2 {
}

/*
 * An empty abstract class: it declares no members and cannot be instantiated directly.
 */
package app.core;

public abstract class ThermostatBase4 {
}

/*
 * Abstract type with no members, serving only as a supertype.
 */
package app.core;

public abstract class ThermostatBaseState {
}

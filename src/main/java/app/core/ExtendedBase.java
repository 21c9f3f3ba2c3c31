/*
 * Concrete subclass of ThermostatDisplayBuilder that adds no members of its own.
 */
package app.core;

public class ExtendedBase extends ThermostatDisplayBuilder {
}

/*
 * Subclass of ThermostatSetPointHelper that adds no members.
 */
package app.core;

public class SimpleDialogState extends ThermostatSetPointHelper {
}

/*
 * Four constants in order: CELSIUS, FAHRENHEIT, ANY and Dehumidifier.
 */
package app.core;

public enum TemperatureUnit2 {
    CELSIUS ,
    FAHRENHEIT,
    ANY , Dehumidifier
}

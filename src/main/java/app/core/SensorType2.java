/*
 * Enumerates two sensor kinds, TEMP and HUMIDITY.
 */
package app.core;

public enum SensorType2 {
    TEMP,
    HUMIDITY
}

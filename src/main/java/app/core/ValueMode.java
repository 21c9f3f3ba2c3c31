/*
 * Enumerates two value modes, PERCENT and INDEX, with no attached behavior.
 */
package app.core;

public enum ValueMode {
    PERCENT,
    INDEX
}

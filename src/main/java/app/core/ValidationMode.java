/*
 * Three validation levels, lenient, legacy strict and strict, with no behaviour attached.
 */
package app.core;

public enum ValidationMode {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}

/*
 * Three priority levels; the order of declaration fixes each constant's ordinal, starting with
 * DEFAULT.
 */
package app.core;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

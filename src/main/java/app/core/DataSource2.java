/*
 * Enumerates three constants, SOURCE, TRANSFORMED and NONE, with no further members.
 */
package app.core;

public enum DataSource2 {
    SOURCE,
    TRANSFORMED,
    NONE
}

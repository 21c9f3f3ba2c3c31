/*
 * Three named constants, IMMEDIATE, BOUNDARY and END, with no behavior.
 */
package app.core;

public enum  HistorySyncMode {
    IMMEDIATE,BOUNDARY,END
}

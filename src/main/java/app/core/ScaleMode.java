/*
 * Five scaling modes as enum constants, ordered NONE through RESIZE_EXACT.
 */
package app.core;

public enum ScaleMode {
    NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT;

}

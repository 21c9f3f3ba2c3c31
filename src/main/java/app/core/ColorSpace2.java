/*
 * Names two color spaces, sRGB and Display P3, as enum constants.
 */
package app.core;

public enum ColorSpace2 {

    SRGB,

    DISPLAY_P3
}

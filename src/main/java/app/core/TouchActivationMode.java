/*
 * Three-valued mode enum; the declaration order fixes the ordinals, from OFF at 0 to ON at 2.
 */
package app.core;

public enum TouchActivationMode {
    OFF,

    ON_TOUCH,

    ON
}

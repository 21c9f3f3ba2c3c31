/*
 * Three modes, DEFAULT, HEAT and COOL, for the last active mode in history code.
 */
package com.brinono.smart.app.core.enums.history;

public enum EnumLastActiveMode {
    DEFAULT,
    HEAT,
    COOL
}

/*
 * Six data-free rule kinds, TEMP through ERROR, told apart only by name and ordinal.
 */
package com.brinono.smart.app.core.enums;

public enum EnumRulesTypes {
    TEMP, MODE, FAN, SWING, SWING_INTERNAL, ERROR
}

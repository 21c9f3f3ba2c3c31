/*
 * Eight data-free constants, ALL through FP_UPPER, with no fields or methods.
 */
package com.brinono.smart.app.core.enums;

public enum EnumRulesUtils {
    ALL,
    UPPER,
    LOWER,
    SYNC_AC,
    SYNC_AC_SCREEN_LESS,
    TIMER,
    FP_LOWER,
    FP_UPPER
}

/*
 * Declaration order differs from functionType, so ordinal and code don't match.
 */
package com.brinono.smart.app.core.enums.edge

enum class EdgeDeviceFunctionAsEnum(val functionType: Int) {

    THERMOSTAT(1),
    MINI_SPLIT(0);
}

/*
 * Names which edge-control bottom sheet to show; entries carry no codes.
 */
package com.brinono.smart.app.core.enums.edge

enum class EdgeControlBottomSheetEnum{
    MODE,
    FAN_SPEED,
    SWING,
    PRESET
}

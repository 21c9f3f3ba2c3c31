package com.brinono.smart.app.core.enums.edge

/*
    Action type codes of an edge Action command
*/
enum class EdgeControlActionTypeEnum (val actionType: Int) {

    /**
     * Codes run from 0 to 11 with no gaps; NO_ACTION takes 0.
     */
    NO_ACTION(0),
    PRESET_ACTION(1),
    MODE_ACTION(2),
    SET_POINT_ACTION(3),
    FAN_ACTION(4),
    HOLD_ACTION(5),
    COMFY_ACTION(6),
    TURBO_ACTION(7),
    SLEEP_ACTION(8),
    FREEZE_PROTECTION_ACTION(9),
    SWING_ACTION(10),
    DISPLAY_LIGHT_ACTION(11)

}

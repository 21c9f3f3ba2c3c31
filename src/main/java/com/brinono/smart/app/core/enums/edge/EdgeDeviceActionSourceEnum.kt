package com.brinono.smart.app.core.enums.edge

/**
 * Type codes run from 0 to 12 with no gaps, and NONE is 0. Unlike the accessory enums, there is no
 * getTypeFromID here to map a code back.
 */
enum class EdgeDeviceActionSourceEnum(val type: Int) {
    /*
    Edge device action sources
    */
    NONE(0),

    /*
    Device button pressed
    */
    DEVICE_BUTTON(1),

    /*
    Motion detection action source
    */
    MOTION_DETECTION(2),

    /*
    Comfy on the Edge device
     */
    COMFY_EDGE(3),

    /*
        Comfy Max action source
     */
    COMFY_MAX(4),

    /*
        Comfy Temp action source
     */
    COMFY_TEMP(5),

    /*
        Comfy Humidity action source
    */
    COMFY_HUMIDITY(6),

    /*
        Turbo action source
    */
    TURBO(7),

    /*
        Sleep action source
    */

    SLEEP(8),

    /*
        Freeze protection
    */

    FREEZE_PROTECTION(9),

    /*
        Device fan setting
    */
    FAN_SETTING_ACTION(10),

    /*
        Hold revert action
    */
    HOLD_REVERT_ACTION(11),

    /*
        Remote backtrack device action
    */
    REMOTE_BACKTRACK(12),

}

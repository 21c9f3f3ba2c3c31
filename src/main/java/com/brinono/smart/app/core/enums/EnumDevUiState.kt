package com.brinono.smart.app.core.enums

/**
 * This enum is used to manage DevShot's invert operation for Comfy Temp And Humidity.
 */
enum class EnumDevUiState {
    /**For first time OR when DevShot push First we ignore it*/
    IGNORE,

    /**Any other DevShot push after first from "IGNORE" status will be DEVICE_STATUS_SETTING**/
    DEVICE_STATUS_SETTING,

    /**As First DevShot push after ignoring first**/
    FIRST_TIME_INITIALIZE,

    /**All rest of DevSHot push will be STATE_UPDATED as they should be considered to update**/
    STATE_UPDATED,
}

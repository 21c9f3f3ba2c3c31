/*
 * Enumerates the DevShot action kinds, each tagged with a numeric id; five WITHOUT_LOCAL_DB-style
 * constants share id 8, so an id alone does not identify one constant.
 */
package com.brinono.smart.app.core.enums

/**
 * Type of each action when processing DevShot.
 */
enum class DevShortActionStringTypes(val id: Int) {
    PRESET(1), PRESET_WITH_NO_LOCAL_DB(7), CUSTOM_SCHEDULE_WITH_NO_LOCAL_DEB(6), COMFY_TEMP_WITH_NO_LOCAL_DB(8),
    COMFY_HUMIDITY_WITH_NO_LOCAL_DB(8),

    /**
     * Each comfy constant here shares its id with its DISABLE twin, e.g. COMFY_TEMPERATURE and
     * COMFY_TEMP_DISABLE both carry 3.
     */
    COMFY_TEMPERATURE(3), COMFY_HUMIDITY(4), CUSTOM(0), COMFY_MAX(2), COMFY_TEMP_DISABLE(3),
    COMFY_HUMIDITY_DISABLE(4), COMFY_DISABLE_WITHOUT_LOCAL_DB(8),
    COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB(8), COMFY_MAX_DISABLE(2), HUMIDITY_CONTROL_WITH_LOCAL_DB(
        9

    ),

    HUMIDITY_CONTROL_WITHOUT_LOCAL_DB(8);


}

package com.brinono.smart.app.core.enums.accessory

import com.brinono.app.cielohome.R

/**
 * Accessory wired to a thermostat, with the string resource of its name (none for NONE). Unknown ids fall back to
 * ACCESSORY_TYPE_NONE.
 */
enum class AccessoryTypeEnum(val typeCode: Int, val displayValue: Int) {

    ACCESSORY_TYPE_NONE(0, 0),
    ACCESSORY_TYPE_HUMIDIFIER(1, R.string.humidifier),
    ACCESSORY_TYPE_DEHUMIDIFIER(2, R.string.dehumidifier);

    companion object {

        fun getTypeFromID(id: Int): AccessoryTypeEnum {
            return when (id) {
                1 -> ACCESSORY_TYPE_HUMIDIFIER
                2 -> ACCESSORY_TYPE_DEHUMIDIFIER
                else -> ACCESSORY_TYPE_NONE
            }
        }
    }
}

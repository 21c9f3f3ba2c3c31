package com.brinono.smart.app.core.enums.accessory

/**
 * Accessory wired to a thermostat. Unknown ids fall back to ACCESSORY_TYPE_NONE.
 */
enum class AccessoryTypeEnum(val typeCode: Int) {

    ACCESSORY_TYPE_NONE(0),
    ACCESSORY_TYPE_HUMIDIFIER(1),
    ACCESSORY_TYPE_DEHUMIDIFIER(2);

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

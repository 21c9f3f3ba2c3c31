/*
 * Defines fan-control modes with integer codes; typeCode gives the code for a mode and
 * getTypeFromID turns a code back into a mode.
 */
package com.brinono.smart.app.core.enums.accessory

enum class AccessoryFanControlEnum(val typeCode: Int) {

    FANCONTROL_NONE(0),
    FANCONTROL_THERMOSTAT(1),
    FANCONTROL_ACCESSORY(2);

    companion object {

        /**
         * Codes 1 and 2 map to their modes; 0 or any unknown code gives FANCONTROL_NONE.
         */
        fun getTypeFromID(id: Int): AccessoryFanControlEnum {
            return when (id) {
                1 -> FANCONTROL_THERMOSTAT
                2 -> FANCONTROL_ACCESSORY
                else -> FANCONTROL_NONE
            }
        }

    }
}

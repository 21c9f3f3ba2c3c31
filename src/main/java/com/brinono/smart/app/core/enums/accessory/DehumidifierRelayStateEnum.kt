/*
 * Defines dehumidifier relay states with integer codes; getTypeFromID turns a received code back
 * into a state.
 */
package com.brinono.smart.app.core.enums.accessory

enum class DehumidifierRelayStateEnum(val typeCode: Int) {

    DEHUM_RELAY_NONE(0),
    DEHUM_RELAY_ENERGIZED(1),
    DEHUM_RELAY_DEENERGIZED(2);

    companion object {

        /**
         * An unknown code such as 3 or -1 gives DEHUM_RELAY_NONE, the same result as code 0.
         */
        fun getTypeFromID(id: Int): DehumidifierRelayStateEnum {
            return when (id) {
                1 -> DEHUM_RELAY_ENERGIZED
                2 -> DEHUM_RELAY_DEENERGIZED
                else -> DEHUM_RELAY_NONE
            }
        }
    }
}

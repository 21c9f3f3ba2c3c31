/*
 * Defines humidify and dehumidify preferences with integer codes; typeCode gives the code for a
 * preference and getTypeFromID turns a code back into a preference.
 */
package com.brinono.smart.app.core.enums.accessory

enum class AccessoryPreferenceEnum(val typeCode: Int) {

    ACCESSORY_PREF_NONE(0),
    ACCESSORY_PREF_HUM_HEAT(1),
    ACCESSORY_PREF_HUM_NOHEAT(2),
    ACCESSORY_PREF_DEHUM_COOL(3),
    ACCESSORY_PREF_DEHUM_NOCOOL(4);

    companion object {

        /**
         * Codes 1 to 4 map in declaration order; 0, negative or any unknown code falls back to
         * ACCESSORY_PREF_NONE.
         */
        fun getTypeFromID(id: Int): AccessoryPreferenceEnum {
            return when (id) {
                1 -> ACCESSORY_PREF_HUM_HEAT
                2 -> ACCESSORY_PREF_HUM_NOHEAT
                3 -> ACCESSORY_PREF_DEHUM_COOL
                4 -> ACCESSORY_PREF_DEHUM_NOCOOL
                else -> ACCESSORY_PREF_NONE
            }
        }
    }
}

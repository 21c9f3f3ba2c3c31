package com.brinono.smart.app.core.enums

/**
 * It is used to defined temperature units in the form of enum.
 *
 * @property value Will return temp integer value respectively:-
 * -1 -> No Device
 * 0 -> Celsius
 * 1 -> Fahrenheit
 * 3 -> ScreenLess_Fahrenheit
 * 4 -> ScreenLess_Celsius
 */
enum class TemperatureUnit(val value: Int) {

    NO_DEVICE(-1),
    CELSIUS(0),
    FAHRENHEIT(1),
    SCREEN_LESS_FAHRENHEIT(3),
    SCREEN_LESS_CELSIUS(4),

    ;

    /**
     * Check appliance status is screen less
     */
    companion object {
        /**
         * True only for 3 and 4; -1, 0, 1 and unlisted values such as 2 return false.
         */
        fun isApplianceScreenLess(isScreenLess: Int): Boolean {
            return isScreenLess == SCREEN_LESS_FAHRENHEIT.value || isScreenLess == SCREEN_LESS_CELSIUS.value
        }
        
    }



}

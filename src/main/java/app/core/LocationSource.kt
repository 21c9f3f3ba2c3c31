/*
 * Maps stored integer codes to kinds of location source and back, with any unknown code read as
 * MANUAL.
 */
package app.core

enum class LocationSource(val value: Int) {

    //常规的城市
    MANUAL(value = 1),
    SUGGESTED_FROM_PLACES_LOCATION(value = 2),

    //当前定位
    CURRENT_LOCATION(value = 3),

    //上次定位
    PREVIOUS_LOCATION(value = 5);

    companion object {
        /**
         * Codes 1 and 4, like any other unlisted number, fall through to MANUAL, so this lookup
         * never throws.
         */
        fun getValueSource(value: Int): LocationSource {
            return when (value) {
                2 -> SUGGESTED_FROM_PLACES_LOCATION
                3 -> CURRENT_LOCATION
                5 -> PREVIOUS_LOCATION
                else -> MANUAL
            }
        }
    }

}

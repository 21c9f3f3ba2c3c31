package app.core

import com.brinono.smart.app.core.enums.FanSpeedSettings

object FanSpeedFilter {
    /**
     * Returns the labels list for the Fan Speeds
     *
     * @param showAllFanSpeeds : Show all fan speeds
     * @param fanSpeedString : Colon-separated Fan Speed string
     *
     * @return Returns the labels list for the Fan Speeds
     */
    fun getFanValuesAccordingToDevice(showAllFanSpeeds: Boolean, fanSpeedString: String): List<String> {
        // Keeps the string's order and any duplicates. When not showing all, only exact,
        // case-sensitive matches of the AUTO, LOW, MEDIUM and HIGH titles are kept.
        return ArrayList<String>().apply {
            val splitFanSpeed = fanSpeedString.split(":")
            for (fanSpeed in splitFanSpeed) {
                if (showAllFanSpeeds) {
                    add(fanSpeed)
                } else {
                    if (fanSpeed == FanSpeedSettings.AUTO.title ||
                            fanSpeed == FanSpeedSettings.LOW.title ||
                            fanSpeed == FanSpeedSettings.MEDIUM.title ||
                            fanSpeed == FanSpeedSettings.HIGH.title) {
                        add(fanSpeed)
                    }
                }
            }
        }
    }
}

/*
 * Turns a colon-separated fan speed string into a list of speed names. When the device flag is
 * true, every entry is kept. Otherwise only entries equal to the AUTO, LOW, MEDIUM or HIGH titles
 * are kept.
 */
package com.brinono.smart.app.core.utils

import com.brinono.smart.app.core.enums.FanSpeedSettings

object FanSpeedSettingsUtils {

    fun getFanValuesAccordingToDevice(
        isDeviceBreezMaxWithVersion110: Boolean,
        fanSpeedString: String,
    ): List<String> {
        val fanSpeedSettingsArrayList: ArrayList<String> = ArrayList()
        val fanSpeedSettingsSplitStringArray =
            fanSpeedString.split(":").toTypedArray()
        // Entries keep their input order and duplicates; an empty input splits into one empty
        // entry, which the flag-true branch keeps.
        for (fanSpeedSettingsValue in fanSpeedSettingsSplitStringArray) {
            if (isDeviceBreezMaxWithVersion110) {
                fanSpeedSettingsArrayList.add(fanSpeedSettingsValue)
            } else {
                if (fanSpeedSettingsValue == FanSpeedSettings.AUTO.title || fanSpeedSettingsValue == FanSpeedSettings.LOW.title ||
                    fanSpeedSettingsValue == FanSpeedSettings.MEDIUM.title || fanSpeedSettingsValue == FanSpeedSettings.HIGH.title
                )
                    fanSpeedSettingsArrayList.add(fanSpeedSettingsValue)
            }
        }
        return fanSpeedSettingsArrayList
    }

}

/*
 * Maps air-conditioner setting strings (mode, fan speed, swing, light, power, presets) to drawable
 * and color resource ids, and builds the list of selectable items for a setting picker.
 * getSettingList splits the value list and gets each item's icon and text color from the
 * per-setting mapping functions below, then flags the item matching the selected value. Most
 * mappers lowercase and trim their input and fall back to a default resource for unknown strings;
 * fanIcon instead compares the raw string. The singleton field currentColor is shared state that
 * persists between calls.
 */
package com.brinono.smart.app.core.utils.ac

import com.brinono.smart.app.core.R
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.getFanIcon
import com.brinono.smart.app.core.model.ac.CustomSchSetting
import java.util.Locale

object MiniSplitSettingUtils {
    /**
     * Written only by getSettingList, when a MODE list contains the selected value; otherwise it
     * keeps its previous value, which is null until the first such call.
     */
    var currentColor: Int? = null

    // Builds the selectable items from a ":"-separated list of values and marks the selected one.
    fun getSettingList(
        values: String, selectedValue: String, settingType: SettingType
    ): List<CustomSchSetting> {
        val list = ArrayList<CustomSchSetting>()
        var iconRes = 0
        var textColor = 0
        // Without this guard, splitting an empty string would yield one blank item; here an empty
        // input returns an empty list.
        if (values.isNotEmpty()) {
            // For example, "cool:heat:auto" gives three items in that order; a repeated value
            // gives repeated items.
            for (value in values.split(":")) {
                when (settingType) {
                    SettingType.MODE -> {
                        iconRes = modeIcon(value)
                        textColor = modeColor(value)
                    }

                    SettingType.FAN_SPEED -> {
                        iconRes = fanIcon(value)
                        textColor = R.color.black
                    }

                    SettingType.SWING -> {
                        iconRes = swingIcon(value)
                        textColor = R.color.black
                    }

                    SettingType.LIGHT -> {
                        iconRes = lightIcon(value)
                        textColor = R.color.black
                    }

                    SettingType.SWING_INTERNAL -> {
                        iconRes = swingIcon(value)
                        textColor = R.color.black
                    }
                }
                list.add(CustomSchSetting(value, iconRes, textColor))
            }
            // The name match is exact, case-sensitive and untrimmed, unlike the mappers, so "Cool"
            // selects nothing in a "cool" list; only the first matching item is flagged.
            val item = list.find { it.name == selectedValue }
            if (item != null) {
                list[list.indexOf(item)].selected = true
                if (settingType == SettingType.MODE) {
                    // Takes the matched item's modeColor, so a later MODE list without a match
                    // leaves the color from the earlier call.
                    currentColor = item.modeColor
                }
            }
        }
        return list
    }

    fun powerIcon(value: String): Int {
        // Only "on" gives the on icon; "off" and any other value give the off icon.
        return when (value.lowercase(Locale.ROOT).trim()) {
            "on" -> R.drawable.ic_svg_power_on
            "off" -> R.drawable.ic_svg_power_off
            else -> R.drawable.ic_svg_power_off
        }
    }

    fun modeIcon(mode: String): Int {
        return when (mode.lowercase(Locale.ROOT).trim()) {
            "dry" -> R.drawable.ic_svg_ctrl_mode_dry
            "fan" -> R.drawable.ic_svg_ctrl_mode_fan
            "cool" -> R.drawable.ic_svg_ctrl_mode_cool
            "heat" -> R.drawable.ic_mode_heat
            "auto" -> R.drawable.ic_svg_ctrl_mode_auto
            else -> R.drawable.ic_svg_ctrl_mode_auto
        }
    }

    fun modeColor(mode: String): Int {
        // Unlike modeIcon, this also colors the power-like values "on" and "off" and the value
        // "smart"; any other value gets the auto color.
        return when (mode.lowercase(Locale.ROOT).trim()) {
            "dry" -> R.color.ctrl_bg_dry
            "fan" -> R.color.ctrl_bg_fan
            "heat" -> R.color.thermostat_heat_cool_diff
            "cool" -> R.color.ctrl_bg_cool
            "auto" -> R.color.ctrl_bg_auto
            "off" -> R.color.red_active
            "smart" -> R.color.smart_mode
            "on" -> R.color.green_active_1
            else -> R.color.ctrl_bg_auto
        }
    }

    fun swingIcon(swing: String): Int {
        return when (swing.lowercase(Locale.ROOT).trim()) {
            "auto" -> R.drawable.ic_svg_swing_auto_stop
            "off" -> R.drawable.ic_svg_ctrl_swing_default
            else -> R.drawable.ic_svg_ctrl_swing_default
        }
    }

    fun fanIcon(fan: String): Int {
        // No lowercasing or trimming here, so "On" or " on" goes to getFanIcon rather than the LOW
        // image.
        return when (fan) {
            "on" -> FanSpeedSettings.LOW.image
            else -> getFanIcon(fan)
        }
    }

    fun lightIcon(value: String): Int {
        return when (value.lowercase(Locale.ROOT).trim()) {
            "on" -> R.drawable.ic_svg_led_on
            "off" -> R.drawable.ic_svg_led_off
            else -> R.drawable.ic_svg_led_off
        }
    }

    fun tempBackgroundsAccordingToMode(mode: String): Int {
        // Unknown modes get the auto background, the same fallback that modeIcon and modeColor
        // use.
        return when (mode.lowercase(Locale.ROOT).trim()) {
            "cool" -> R.drawable.cooling_thermostat_set_point_bg
            "heat" -> R.drawable.heating_thermostat_set_point_bg
            "fan" -> R.drawable.fan_set_point_bg
            "dry" -> R.drawable.dry_set_point_bg
            "auto" -> R.drawable.auto_set_point_bg
            else -> R.drawable.auto_set_point_bg
        }
    }

    /**
     * Preset ids 1, 2 and 3 map to home, away and sleep icons; every other id, including 0 and
     * negative ids, gets the generic preset icon.
     */
    fun maxPresetIcon(id: Int) =
        when (id) {
            1 -> {
                R.drawable.ic_thermosta_home
            }

            2 -> {
                R.drawable.ic_thermostat_away
            }

            3 -> {
                R.drawable.ic_thermostat_sleep
            }

            else -> {
                R.drawable.preset_sidemenu
            }
        }
}

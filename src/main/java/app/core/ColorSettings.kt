/*
 * Maps device setting strings to icon and color resources and builds a picker's item list from a
 * colon-separated value string. getSettingList calls the icon helper that matches the setting
 * type, and calls modeColor for modes only. When it finds the selected mode, it stores that color
 * in currentColor, which other callers can read.
 */
package app.core

import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.getFanIcon
import com.brinono.smart.app.core.utils.ac.SettingType

object ColorSettings {

    fun getSettingList(
        values: String,
        selectedValue: String,
        settingType: SettingType
    ): List<SettingItem> {
        val list = ArrayList<SettingItem>()
        if (values.isNotEmpty()) {
            // With values "cool:heat", selectedValue "heat" and MODE, this yields two items with
            // the second marked selected, and currentColor becomes thermostat_heat_cool_diff.
            for (i in values.split(":")) {
                val iconRes = when (settingType) {
                    SettingType.MODE -> modeIcon(i)
                    SettingType.FAN_SPEED -> fanIcon(i)
                    SettingType.SWING -> swingIcon(i)
                    SettingType.LIGHT -> lightIcon(i)
                    SettingType.SWING_INTERNAL -> swingIcon(i)
                }
                val color = when (settingType) {
                    SettingType.MODE -> modeColor(i)
                    else -> ColorRes.black
                }
                list.add(SettingItem(name = i, image = iconRes, modeColor = color))
            }
            // This match is exact, unlike the helpers, which lowercase and trim their input. With
            // no match, nothing is selected and currentColor keeps its previous value.
            val selectedItem = list.find { it.name == selectedValue }
            selectedItem?.let {
                list[list.indexOf(selectedItem)].isSelected = true
                if (settingType == SettingType.MODE) {
                    currentColor = it.modeColor
                }
            }

        }
        return list
    }


    fun modeColor(mode: String) = when (mode.lowercase().trim()) {
        "off" -> ColorRes.red_active
        "cool" -> ColorRes.ctrl_bg_cool
        "heat" -> ColorRes.thermostat_heat_cool_diff
        "dry" -> ColorRes.ctrl_bg_dry
        "fan" -> ColorRes.ctrl_bg_fan
        "on" -> ColorRes.green_active_1
        "smart" -> ColorRes.smart_mode
        else -> ColorRes.ctrl_bg_auto
    }

    fun modeIcon(mode: String) = when (mode.lowercase().trim()) {
        "cool" -> DrawableRes.ic_svg_ctrl_mode_cool
        "heat" -> DrawableRes.ic_mode_heat
        "dry" -> DrawableRes.ic_svg_ctrl_mode_dry
        "fan" -> DrawableRes.ic_svg_ctrl_mode_fan
        else -> DrawableRes.ic_svg_ctrl_mode_auto
    }

    fun lightIcon(value: String) =
        if (value.lowercase().trim() == "on") DrawableRes.ic_svg_led_on
        else DrawableRes.ic_svg_led_off

    fun swingIcon(swing: String) =
        if (swing.lowercase().trim() == "auto") DrawableRes.ic_svg_swing_auto_stop
        else DrawableRes.ic_svg_ctrl_swing_default

    fun powerIcon(value: String) =
        if (value.lowercase().trim() == "on") DrawableRes.ic_svg_power_on
        else DrawableRes.ic_svg_power_off

    /**
     * "dec", "inc" and "mode" share the cooling background with "cool".
     */
    fun tempBackgroundsAccordingToMode(mode: String) =
        when (mode.lowercase().trim()) {
            "heat" -> DrawableRes.heating_thermostat_set_point_bg
            "dry" -> DrawableRes.dry_set_point_bg
            "fan" -> DrawableRes.fan_set_point_bg
            "cool", "dec", "inc", "mode" -> DrawableRes.cooling_thermostat_set_point_bg
            else -> DrawableRes.auto_set_point_bg
        }

    /**
     * Ids outside 1 to 3 fall back to the side-menu preset icon.
     */
    fun maxPresetIcon(id: Int) = when (id) {
        1 -> DrawableRes.ic_thermosta_home
        2 -> DrawableRes.ic_thermostat_away
        3 -> DrawableRes.ic_thermostat_sleep
        else -> DrawableRes.preset_sidemenu
    }

    /**
     * Only the exact lowercase "on" is caught here, and every other string goes to getFanIcon
     * unchanged.
     */
    fun fanIcon(fan: String) =
        if (fan == "on") FanSpeedSettings.LOW.image else getFanIcon(fan)
    /**
     * Stays null until getSettingList selects a mode, and an empty values string leaves it
     * untouched.
     */
    var currentColor: Int? = null
}

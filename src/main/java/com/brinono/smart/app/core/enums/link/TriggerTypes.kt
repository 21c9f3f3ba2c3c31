/*
 * Turns link trigger and action settings into text and images for the UI. The enum gives each
 * trigger kind a key string. getIcons picks a drawable from that key and a value string. getTitle
 * builds a sentence from the enum, an optional comparison operator and a value, using string
 * resources. setMiniSplitDeviceCardDataForCieloLinked fills a device header card from a mini
 * split's basic info and online state.
 */
package com.brinono.smart.app.core.enums.link

import android.content.Context
import android.view.View
import app.core.ApplianceRulesController
import app.core.AppUtils
import app.core.ArrayResources
import app.core.DeviceImageResolver
import app.core.DrawableIds
import app.core.HeaderDeviceInfoLinkBinding
import app.core.StringResourceIds
import app.core.getValueInHumidity
import app.core.getValueInTemp
import app.core.makeInVisible
import app.core.makeVisible
import app.core.setHumidityWithPercentage
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings

/**
 * title is the key string that getIcons matches against.
 */
enum class TriggerTypes(val title: String){
    INDOOR_TEMPERATURE("indoor_temperature"),
    OUTDOOR_TEMPERATURE("outdoor_temperature"),
    TEMPERATURE("temp"),
    ROOM_TEMPERATURE("roomTemperature"),
    POWER("power"),
    THERMOSTAT_MODE("thermostat_mode"),
    THERMOSTAT_PRESET("thermostat_preset"),
    INDOOR_HUMIDITY("indoor_humidity"),
    THERMOSTAT_EQUIPMENT_STATUS("thermostat_equipment_status"),
    AC_PRESET("ac_preset")
}

/**
 * Matches type against each entry's title; any unknown key gives the linked-wifi icon. For mode
 * and preset keys, value is parsed with toInt, so a non-numeric value there throws
 * NumberFormatException. thermostatMainProVersion only affects presets.
 */
fun getIcons(type: String, value: String, thermostatMainProVersion: Boolean,): Int {
    return when(type) {
        TriggerTypes.TEMPERATURE.title -> DrawableIds.ic_menu_svg_temp_calibrati
        TriggerTypes.ROOM_TEMPERATURE.title -> DrawableIds.ic_svg_home_temp
        TriggerTypes.POWER.title -> getPowerIcon(value)
        TriggerTypes.THERMOSTAT_MODE.title -> getModeTypeViaId(value.toInt())
        // Thermostat and AC presets share one lookup through getComfyHomeAway, keyed by the
        // numeric value.
        TriggerTypes.THERMOSTAT_PRESET.title, TriggerTypes.AC_PRESET.title -> {
            return ThermostatBaseSettings.getComfyHomeAway(
                value.toInt(),
                thermostatMainProVersion,
                false
            ).resImg
        }

        TriggerTypes.OUTDOOR_TEMPERATURE.title -> DrawableIds.weather_trigger_icon
        TriggerTypes.INDOOR_TEMPERATURE.title -> DrawableIds.ic_room_temo_link
        TriggerTypes.INDOOR_HUMIDITY.title -> DrawableIds.ic_svg_home_humidity
        TriggerTypes.THERMOSTAT_EQUIPMENT_STATUS.title -> DrawableIds.ic_thermostat_auto_idle
        else -> DrawableIds.svg_wifi_linked
    }
}

/**
 * Codes 1 to 4 map to the heat, cool, auto and auxiliary icons; any other code gives the off icon.
 */
fun getModeTypeViaId(id: Int)= when (id) {
    1 -> DrawableIds.ic_link_mode_heat
    2 -> DrawableIds.ic_link_mode_cool
    3 -> DrawableIds.svg_thermostat_auto
    4 -> DrawableIds.ic_link_thermostat_auxilary
    else -> DrawableIds.ic_link_thermostat_off
}
/**
 * Matching ignores case, so "ON" or "On" gives the on icon; anything else, including an empty
 * string, gives the off icon.
 */
private fun getPowerIcon(value: String): Int {
    return when (value.lowercase()) {
        "on" -> DrawableIds.ic_svg_power_on
        else -> DrawableIds.ic_svg_power_off
    }
}

/**
 * Every argument except types is optional. Without a context, each getString yields null, and the
 * string templates print the word null. POWER instead throws on !! when context is null.
 */
fun getTitle(
    types: TriggerTypes,
    value: String? = null,
    operator: String? = null,
    context: Context? = null,
    isAction: Boolean = false,
    isThermostat: Boolean = false
): String {

    // Stays empty when operator is null. When operator is set but context is null, it becomes null
    // and prints as "null".
    var getOperator: String? = ""
    operator?.let { op ->
        getOperator = context?.resources?.getStringArray(
            if (types == TriggerTypes.TEMPERATURE) {
                ArrayResources.link_operators_array
            } else {
                ArrayResources.link_thermostat_operators_array
            }
        )?.let {
            // For TEMPERATURE, ">" picks entry 2, "<" picks entry 1 and any other operator picks
            // entry 0. For other types, "<" picks entry 0 and anything else picks entry 1,
            // lowercased.
            val value =
                if (types == TriggerTypes.TEMPERATURE) when (op) {
                    ">" -> it[2]
                    "<" -> it[1]
                    else -> it[0]
                } else {
                    if (op == "<") it[0]?.lowercase() else it[1]?.lowercase()
                }
            value
        }
    }

    // Covers all ten entries, so a new TriggerTypes entry needs a branch here.
    return when (types) {
        // A null value becomes "" before getValueInTemp. For example, ">" with "72" gives the
        // set-temperature label, array entry 2, then the formatted 72.
        TriggerTypes.TEMPERATURE -> {
            "${context?.getString(StringResourceIds.change_in_set_temperature)} $getOperator ${
                getValueInTemp(
                    value ?: ""
                )
            }"
        }

        TriggerTypes.ROOM_TEMPERATURE -> {
            "${context?.getString(StringResourceIds.str_room_temp)} $getOperator ${
                getValueInTemp(
                    value ?: ""
                )
            }"
        }

        // This is an exact match on "on", unlike getPowerIcon, so "ON" reads as off here.
        TriggerTypes.POWER -> if (value == "on") {
            context?.getString(StringResourceIds.home_power_on_msg)!!
        } else {
            context?.getString(StringResourceIds.home_power_off_msg)!!
        }

        // isAction switches between condition and action wording. The value is printed as given,
        // not resolved to a preset name.
        TriggerTypes.THERMOSTAT_PRESET, TriggerTypes.AC_PRESET -> {
            if (!isAction) {
                "${context?.getString(StringResourceIds.preset)} ${context?.getString(StringResourceIds.is_set_to)} $value"
            } else {
                "${context?.getString(StringResourceIds.set_preset_of)} $value"
            }
        }

        TriggerTypes.THERMOSTAT_MODE -> {
            // A null value matches no Modes id and leaves name empty; a non-numeric value throws.
            val modes = ThermostatBaseSettings.Modes.values().find { value?.toInt() == it.id }
            // The mode name is resolved as a resource identifier, then its first letter is
            // capitalized.
            val name = modes?.let { mode ->
                AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, mode.getName()))
            } ?: ""

            if (!isAction) {
                "${context?.getString(StringResourceIds.mode)} ${context?.getString(StringResourceIds.is_set_to)} $name"
            } else {
                "${context?.getString(StringResourceIds.set_mode_to)} $name"
            }
        }

        TriggerTypes.OUTDOOR_TEMPERATURE ->
            "${context?.getString(StringResourceIds.outdoor_temperature)} $getOperator ${
                getValueInTemp(
                    value ?: ""
                )
            }"

        TriggerTypes.INDOOR_TEMPERATURE ->
            "${context?.getString(StringResourceIds.indoor_temperature)} $getOperator ${
                getValueInTemp(
                    value ?: ""
                )
            }"

        // As an action, "0" gives the disable text, and any other value, such as "45", is
        // formatted into set_hum_control. As a trigger, it uses the label-operator-value layout.
        TriggerTypes.INDOOR_HUMIDITY -> {
            if (isAction) {
                if(value == "0") {
                    context?.getString(StringResourceIds.disable_hum_control) ?: ""
                } else {
                    (context?.getString(StringResourceIds.set_hum_control) ?: "").format(getValueInHumidity(value ?: ""))
                }
            } else "${context?.getString(StringResourceIds.indoor_humidity)} $getOperator ${
                getValueInHumidity(value ?: "")
            }"
        }

        TriggerTypes.THERMOSTAT_EQUIPMENT_STATUS -> {
            // A null value is treated as status 0; a non-numeric value throws.
            val text = ThermostatBaseSettings.getEquipmentStatus(value?.toInt() ?: 0).getName()

            "${context?.getString(StringResourceIds.equipment_status)} ${context?.getString(StringResourceIds.str_changes_to)} ${
                AppUtils.getResourceIdentifierValue(context, text)
            }"
        }
    }
}

/**
 * Does nothing when entityDevice is null. Otherwise it fills the name, temperature, humidity and
 * image, then picks the border and description from cloud sync and deviceStatus.
 */
fun  setMiniSplitDeviceCardDataForCieloLinked(
    context: Context?,
    entityDevice: ApplianceRulesController?,
    binding: HeaderDeviceInfoLinkBinding,
) {
    entityDevice?.let {
        binding.tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName

        // A room temperature of 255 hides the field instead of showing a value; humidity below
        // follows the same rule.
        if (it.deviceBasicInfo.roomTemp == 255)
            binding.tvDeviceTemperature.makeInVisible()
        else {
            binding.tvDeviceTemperature.makeVisible()
            binding.tvDeviceTemperature.text =
                getValueInTemp(entityDevice.deviceBasicInfo.roomTemp.toString())
        }


        if (it.deviceBasicInfo.roomHumidity == 255) {
            binding.llHumidity.makeInVisible()
        } else {
            binding.llHumidity.makeVisible()
            binding.tvDeviceHumidity.text =
                setHumidityWithPercentage(it.deviceBasicInfo.roomHumidity.toString())
        }

        // The image depends on the air handler type as well as basic info.
        binding.ivDeviceImage.setImageResource(
            DeviceImageResolver.getImageResources(
                entityDevice.deviceBasicInfo,
                installType = entityDevice.entityDeviceMiniSplit.airHandlerType
            )
        )
        // When not synced (0), the card gets a grey border and no description, whatever
        // deviceStatus is.
        if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
            binding.tvDeviceDescription.visibility = View.GONE
            binding.viewBg.setBackgroundResource(DrawableIds.border_home_dev_grey)
        } else {
            // Status 1 gives the online border; any other status gives the red border and shows
            // the description.
            if(entityDevice.deviceBasicInfo.deviceStatus == 1 )
                binding.viewBg.setBackgroundResource(DrawableIds.border_home_dev_online)
            else {
                binding.tvDeviceDescription.visibility = View.VISIBLE
                binding.viewBg.setBackgroundResource(DrawableIds.border_home_dev_red)
            }

            // Status 0 shows the offline text. Any other status, such as 1 or 2, shows powered on
            // or off, from an exact match of power against "on".
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                binding.tvDeviceDescription.text =
                    context?.getString(StringResourceIds.device_offline)

            } else {
                binding.tvDeviceDescription.visibility = View.VISIBLE
                binding.tvDeviceDescription.text =
                    if (entityDevice.entityDeviceMiniSplit.power == "on")
                        context?.getString(StringResourceIds.powered_on)
                    else
                        context?.getString(StringResourceIds.powered_off)
            }
        }
    }



}

/*
 * Gives each HVAC settings and threshold row its icon, title and description as Android drawable
 * and string resource ids read from the app.core resource holders. Every constant passes all
 * three, in icon, title, content order.
 */
package com.brinono.smart.app.thermostat.enums

import app.core.DrawableIds4
import app.core.StringResources

/**
 * The rows of the HVAC settings and threshold screens: each equipment, temperature difference and
 * preference page, with the icon, title and description its row shows.
 */
enum class SettingsEnum(val icon: Int, val title: Int, val content: Int) {
    /**
     * Icon comes first here, unlike DevicePreferencesEnum where the title leads; all three are
     * Ints, so a swapped pair would still compile.
     */
    FURNACE(DrawableIds4.ic_svg_mode_heat, StringResources.furnace, StringResources.control_how_your_furnace_operates),
    AIR_CONDITIONER(DrawableIds4.ic_svg_mode_cool, StringResources.air_conditioner, StringResources.control_how_your_air_conditioner_operates),
    HEAT_PUMP(DrawableIds4.ic_heat_pump_setting, StringResources.heat_pump, StringResources.control_how_your_heat_pump_operates),
    AUXILIARY_HEAT(DrawableIds4.ic_aux_heat, StringResources.auxiliary_heat, StringResources.control_how_your_auxiliary_heat_operates),
    HUMIDIFIER(DrawableIds4.ic_comfy_humidity, StringResources.humidifier, StringResources.control_humidifier_operate),
    DEHUMIDIFIER(DrawableIds4.ic_updated_humidity, StringResources.dehumidifier, StringResources.control_dehumidifier_operate),
    HEAT_TEMPERATURE_DIFFERENCE(DrawableIds4.ic_temp_diff_heat, StringResources.heat_temp_diff, StringResources.thermostat_heat_temp_diff_desc),
    COOL_TEMPERATURE_DIFFERENCE(DrawableIds4.ic_temp_diff_cool, StringResources.cool_temp_diff, StringResources.thermostat_cool_temp_diff_desc),
    EQUIPMENT_STAGE_CONTROL(DrawableIds4.ic_equip_stage_control, StringResources.thermostat_equipment_stage_control, StringResources.thermostat_stage_control_desc),
    /**
     * Reuses HEAT_PUMP's icon, as AUX_HEAT_PREFERENCE reuses AUXILIARY_HEAT's, so only the title
     * and description tell these rows apart.
     */
    HEAT_PUMP_PREFERENCE(DrawableIds4.ic_heat_pump_setting, StringResources.es_heat_pump_preferences, StringResources.heat_pump_pref_desc),
    AUX_HEAT_PREFERENCE(DrawableIds4.ic_aux_heat, StringResources.es_aux_heat_preferences, StringResources.aux_heat_pref_desc),
    CONFIGURE_EQUIPMENT(DrawableIds4.ic_equip_config, StringResources.configured_equipment, StringResources.view_your_currently_configured_hvac_equipment),
    /**
     * Its title is the same hvac_settings string as DevicePreferencesEnum.HVAC_SETTINGS.
     */
    EQUIPMENT_PREFERENCES(DrawableIds4.ic_hvac_settings, StringResources.hvac_settings, StringResources.update_your_currently_configured_hvac_equipment)
}

package com.brinono.smart.app.thermostat.enums

import app.core.StringResources
import java.util.Locale

/**
 * The rows of the equipment threshold screen (ThresholdSettingsFragment, ThermostatSettingsAdapter):
 * title rows, and settings whose stored value is the index into their value list. Index i of a
 * list is i minutes, i percent or i degrees Fahrenheit (a difference of i half degrees Celsius);
 * on the outdoor rows index 0 is the switch's off state.
 */
enum class EquipmentSettingEnum(
    val title: Int,
    val info: Int,
    val importantMsg: Int,
    val thresholdDataTypeEnum: ThresholdDataTypeEnum,
    val doesShowOutDoorTemp: Boolean = false,
    private val lastIndex: Int = 0
) {
    TEMPERATURE_THRESHOLD(StringResources.temperature_thresholds, 0, 0, ThresholdDataTypeEnum.TITLE),
    TIME_THRESHOLDS(StringResources.time_thresholds, 0, 0, ThresholdDataTypeEnum.TITLE),
    HUMIDITY_THRESHOLD(StringResources.humidity_thresholds, 0, 0, ThresholdDataTypeEnum.TITLE),

    TEMPERATURE_DIFFERENCE_STAGE_2(StringResources.temperature_difference_stage_2, StringResources.temperature_difference_stage_2_info, StringResources.temperature_difference_stage_2_imp_msg, ThresholdDataTypeEnum.TEMPERATURE, lastIndex = 10),
    TEMP_DIFF_HEAT_PUMP_TO_AUX(StringResources.temperature_difference_heat_to_aux, StringResources.temperature_difference_heatpump_to_aux_info, StringResources.temperature_difference_heatpump_to_aux_imp_msg, ThresholdDataTypeEnum.TEMPERATURE, lastIndex = 10),
    MINIMUM_OUTDOOR_TEMPERATURE(StringResources.minimum_outdoor_temperature, StringResources.minimum_outdoor_temperature_info, 0, ThresholdDataTypeEnum.TEMPERATURE, true, 90),
    MAXIMUM_OUTDOOR_TEMPERATURE(StringResources.maximum_outdoor_temperature, StringResources.miaximum_outdoor_temperature_info, StringResources.maximum_outdoor_temperature_dec_important_message, ThresholdDataTypeEnum.TEMPERATURE, true, 90),

    MAXIMUM_RUNTIME_FOR_STAGE_1(StringResources.maximum_runtime_for_stage_1, StringResources.maximum_runtime_stage_1_info, StringResources.maximum_runtime_stage_1_msg, ThresholdDataTypeEnum.TIME, lastIndex = 120),
    MAX_RUNTIME_HEAT_TO_AUX(StringResources.maximum_runtime_heat_pump_to_aux, StringResources.maximum_runtime_heat_pump_to_aux_info, StringResources.maximum_runtime_heat_pump_to_aux_important_msg, ThresholdDataTypeEnum.TIME, lastIndex = 120),
    MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO(StringResources.minimum_on_time, StringResources.minimum_on_time_info, StringResources.minimum_on_time_imp_msg, ThresholdDataTypeEnum.TIME, lastIndex = 20),
    MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION(StringResources.minimum_on_time, StringResources.minimum_on_time_info, 0, ThresholdDataTypeEnum.TIME, lastIndex = 20),
    MINIMUM_OFF_TIME(StringResources.minimum_off_time, StringResources.minimum_off_time_info, 0, ThresholdDataTypeEnum.TIME, lastIndex = 20),
    ACCESSORY_MINIMUM_ON_TIME(StringResources.minimum_on_time, StringResources.minimum_on_time_accessory_info, StringResources.minimum_on_time_imp_accessory_msg, ThresholdDataTypeEnum.TIME, lastIndex = 20),
    ACCESSORY_MINIMUM_OFF_TIME(StringResources.minimum_off_time, StringResources.minimum_off_time_accessory_info, 0, ThresholdDataTypeEnum.TIME, lastIndex = 20),
    HEAT_FAN_DISSIPATION_TIME(StringResources.heat_fan_dissipation_time, StringResources.heating_dissipation_time_info, 0, ThresholdDataTypeEnum.TIME, lastIndex = 10),
    COOL_FAN_DISSIPATION_TIME(StringResources.cool_fan_dissipation_time, StringResources.cooling_dissipation_time_info, 0, ThresholdDataTypeEnum.TIME, lastIndex = 10),
    HUMIDITY_OR_DEHUMIDIFIER_DIFFERENCE_TIME(StringResources.humidity_difference_str, StringResources.humidity_difference_info, 0, ThresholdDataTypeEnum.PERCENT, lastIndex = 20);

    /** Minutes (TIME rows) or percent (PERCENT rows), one entry per index. */
    val timeValues: List<String>
        get() = (0..lastIndex).map { it.toString() }

    val tempFahrenheitValues: List<String>
        get() = (0..lastIndex).map { it.toString() }

    /** Outdoor rows convert the Fahrenheit temperature; differences count half degrees. */
    val tempCelsiusValues: List<String>
        get() = (0..lastIndex).map {
            if (doesShowOutDoorTemp) Math.round((it - 32) * 5 / 9f).toString()
            else String.format(Locale.US, "%.1f", it * 0.5f)
        }
}

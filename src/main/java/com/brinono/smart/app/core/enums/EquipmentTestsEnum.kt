package com.brinono.smart.app.core.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core.DrawableIds
import app.core.StringResources

/**
 * The equipment tests a thermostat runs from the test-equipment screen.
 *
 * @property title The string resource of the test's name.
 * @property options The button labels of the test screen: off first, then the stages it can run
 * (three entries for the heat-pump tests, two for the others).
 * @property bottomSheetDesc The question the result bottom sheet asks.
 * @property bottomSheetButtonText The label of the result bottom sheet's yes button.
 * @property bottomSheetImage The image of the result bottom sheet.
 */
enum class EquipmentTestsEnum(
    @StringRes val title: Int,
    val options: List<Int>,
    @StringRes val bottomSheetDesc: Int,
    @StringRes val bottomSheetButtonText: Int,
    @DrawableRes val bottomSheetImage: Int
) {
    FAN_RUNNING(
        StringResources.str_fan_test,
        listOf(StringResources.off, StringResources.on),
        StringResources.str_test_do_feel_air,
        StringResources.thermostat_yes_i_do_feel_the_air,
        DrawableIds.ic_test_equipment
    ),
    COOLING_STAGE_1(
        StringResources.str_cool_stage_1_test,
        listOf(StringResources.off, StringResources.on),
        StringResources.str_test_do_feel_cool_air,
        StringResources.thermostat_yes_i_do_feel_the_air,
        DrawableIds.ic_test_air_cool
    ),
    COOLING_STAGE_2(
        StringResources.str_cool_stage_2_test,
        listOf(StringResources.off, StringResources.on),
        StringResources.str_test_do_feel_cool_air,
        StringResources.thermostat_yes_i_do_feel_the_air,
        DrawableIds.ic_test_air_cool
    ),
    HEATING_STAGE_1(
        StringResources.str_heat_stage_1_test,
        listOf(StringResources.off, StringResources.on),
        StringResources.str_test_do_feel_warm_air,
        StringResources.thermostat_yes_i_do_feel_the_air,
        DrawableIds.ic_test_air_warm
    ),
    HEATING_STAGE_2(
        StringResources.str_heat_stage_2_test,
        listOf(StringResources.off, StringResources.on),
        StringResources.str_test_do_feel_warm_air,
        StringResources.thermostat_yes_i_do_feel_the_air,
        DrawableIds.ic_test_air_warm
    ),
    HEAT_PUMP_COOL(
        StringResources.str_heat_pump_cool_test,
        listOf(StringResources.off, StringResources.cooling_stage_1, StringResources.cooling_stage_2),
        StringResources.str_test_do_feel_cool_air,
        StringResources.thermostat_yes_i_do_feel_the_air,
        DrawableIds.ic_test_air_cool
    ),
    HEAT_PUMP_HEAT(
        StringResources.str_heat_pump_heat_test,
        listOf(StringResources.off, StringResources.heating_stage_1, StringResources.heating_stage_2),
        StringResources.str_test_do_feel_warm_air,
        StringResources.thermostat_yes_i_do_feel_the_air,
        DrawableIds.ic_test_air_warm
    ),
    AUX_STAGE_1(
        StringResources.str_aux_stage_1_test,
        listOf(StringResources.off, StringResources.on),
        StringResources.str_test_do_feel_warm_air,
        StringResources.str_yes_it_is_on,
        DrawableIds.ic_test_aux_heat
    ),
    AUX_STAGE_2(
        StringResources.str_aux_stage_2_test,
        listOf(StringResources.off, StringResources.on),
        StringResources.str_test_do_feel_warm_air,
        StringResources.str_yes_it_is_on,
        DrawableIds.ic_test_aux_heat
    ),
    HUMIDIFIER(
        StringResources.humidifier,
        listOf(StringResources.off, StringResources.on),
        StringResources.hum_is_on_can_u_confirm,
        StringResources.str_yes_it_is_on,
        DrawableIds.ic_svg_home_humidity
    ),
    DE_HUMIDIFIER(
        StringResources.dehumidifier,
        listOf(StringResources.off, StringResources.on),
        StringResources.dehum_is_on_can_u_confirm,
        StringResources.str_yes_it_is_on,
        DrawableIds.ic_svg_home_humidity
    )
}

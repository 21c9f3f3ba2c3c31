package com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brinono.app.cielohome.R

/**
 * Kinds of schedule. scheduleType is the schedule's sub type as the schedule requests and the
 * edge schedule messages carry it (custom 0, preset 1, comfy max 2, comfy temperature 3, comfy
 * humidity 4); originalName names the kind (an edge preset or comfy schedule's label),
 * addScreenName and content head the screens that add one, image is its icon.
 */
enum class ScheduleTypesEnum(
    val scheduleType: Int,
    @StringRes val originalName: Int,
    @StringRes val addScreenName: Int,
    @StringRes val content: Int,
    @DrawableRes val image: Int,
) {

    CUSTOM(0, R.string.schedule_str_name, R.string.schedule_str_name, R.string.schedule_str_name, R.drawable.ic_custom_schedule),

    PRESET(1, R.string.preset, R.string.select_preset, R.string.preset_schedule_desc, R.drawable.preset_schedule_green_icon),

    COMFY_MAX(2, R.string.comfy_max, R.string.comfy_max, R.string.comfy_max, R.drawable.ic_comfy_max_icon),

    COMFY_TEMP(3, R.string.comfy_temperature, R.string.comfytemperature, R.string.comfy_intro_msg, R.drawable.ic_comfy_temperature_schedule),

    COMFY_HUMIDITY(4, R.string.comfyhumidity, R.string.comfyhumidity, R.string.humidity_intro_msg, R.drawable.ic_comfy_humidity_schedule);

    companion object {
        /**
         * An unknown sub type gives CUSTOM, the sub type 0 of schedules with their own settings.
         */
        fun findScheduleByID(scheduleType: Int): ScheduleTypesEnum {
            return values().find { it.scheduleType == scheduleType } ?: CUSTOM
        }
    }
}

package com.brinono.smart.app.core.enums.edge

import app.core.ColorRes
import app.core.DrawableRes

/**
 * Modes of a Breez Edge unit: the id is the mode code of the edge messages (the same table as
 * AppUtils.getModeViaStrValueForBreezMaxPreset), the title the mode's value in the app, icon and
 * color as ColorSettings draws that mode.
 */
enum class EdgeModesEnum(
    val id: Int,
    val title: String,
    @androidx.annotation.DrawableRes val icon: Int,
    @androidx.annotation.ColorRes val color: Int,
) {

    AUTO(0, "auto", DrawableRes.ic_svg_ctrl_mode_auto, ColorRes.ctrl_bg_auto),

    COOL(1, "cool", DrawableRes.ic_svg_ctrl_mode_cool, ColorRes.ctrl_bg_cool),

    DRY(2, "dry", DrawableRes.ic_svg_ctrl_mode_dry, ColorRes.ctrl_bg_dry),

    FAN(3, "fan", DrawableRes.ic_svg_ctrl_mode_fan, ColorRes.ctrl_bg_fan),

    HEAT(4, "heat", DrawableRes.ic_mode_heat, ColorRes.thermostat_heat_cool_diff),

    SMART(6, "smart", DrawableRes.ic_svg_ctrl_mode_auto, ColorRes.smart_mode),

    OFF(7, "off", DrawableRes.ic_svg_power_off, ColorRes.red_active);

    companion object {
        /**
         * Exact title match; an unknown title gives AUTO, as ColorSettings draws unknown modes.
         */
        fun getModeByTitle(title: String?): EdgeModesEnum {
            return values().find { it.title == title } ?: AUTO
        }

        /**
         * An unknown id gives AUTO, as AppUtils.getModeHashViaIndex reads unknown codes.
         */
        fun getModeById(id: Int): EdgeModesEnum {
            return values().find { it.id == id } ?: AUTO
        }
    }
}

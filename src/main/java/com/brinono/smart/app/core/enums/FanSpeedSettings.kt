/*
 * Converts fan speeds between a numeric id, a lowercase title and a percentage band, with each
 * constant also carrying string and drawable resource ids for display. Lookups by id or title fall
 * back to AUTO on unknown input, and the percentage conversions cover only AUTO, LOW, MEDIUM and
 * HIGH.
 */
package com.brinono.smart.app.core.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core.DrawableIds2
import app.core.StringResourceIds

/**
 * Fan speed settings with their title, display name and icon resources.
 */
enum class FanSpeedSettings(
    val id: Int,
    val title: String,
    @StringRes val displayNameRes: Int,
    @DrawableRes val image: Int,
) {

    AUTO(0, "auto", StringResourceIds.auto, DrawableIds2.ic_svg_ctrl_fan_auto),

    LOW(1, "low", StringResourceIds.low, DrawableIds2.ic_svg_ctrl_fan_low),

    MEDIUM(2, "medium", StringResourceIds.medium, DrawableIds2.ic_svg_ctrl_fan_medium),

    HIGH(3, "high", StringResourceIds.high, DrawableIds2.ic_svg_ctrl_fan_high),

    SUPER_HIGH(4, "super_high", StringResourceIds.super_high, DrawableIds2.fan_super_high),

    ULTRA_HIGH(5, "ultra_high", StringResourceIds.ultra_high, DrawableIds2.fan_ultra_high),

    QUIET(6, "quiet", StringResourceIds.quiet, DrawableIds2.fan_quiet);

    companion object {
        /**
         * Unknown ids fall through to AUTO as well as 0, e.g. 7 or -1 both give AUTO.
         */
        fun getFanViaId(id: Int): FanSpeedSettings {
            return when (id) {
                1 -> LOW
                2 -> MEDIUM
                3 -> HIGH
                4 -> SUPER_HIGH
                5 -> ULTRA_HIGH
                6 -> QUIET
                else -> AUTO
            }
        }

        /**
         * Matching is exact and case-sensitive, so "auto" and any unlisted text such as "High"
         * return AUTO.
         */
        fun getFanViaTitle(title: String): FanSpeedSettings {
            return when (title) {

                "super_high" -> SUPER_HIGH
                "medium" -> MEDIUM
                "low" -> LOW
                "high" -> HIGH
                "quiet" -> QUIET
                "ultra_high" -> ULTRA_HIGH

                else -> AUTO
            }
        }


        /**
         * Returns the lowest percentage of the given fan speed:
         * auto 0, low 1 (1%-40%), medium 41 (41%-80%), high 81 (81%-100%).
         */
        fun getPercentageFromFanSpeed(title: String?): Int {
            // Any other title, including null, "super_high" and "quiet", yields 0, the AUTO value.
            return when (title) {
                "low" -> 1
                "medium" -> 41
                "high" -> 81
                else -> 0
            }
        }

        /**
         * Inverse of the bands above: 40 gives LOW, 41 MEDIUM, 100 HIGH and 101 AUTO; a negative
         * value passes the first two checks and gives LOW.
         */
        fun getFanSpeedFromPercentage(percentage: Int): FanSpeedSettings {
            return when {
                percentage == 0 -> AUTO
                percentage < 41 -> LOW
                percentage < 81 -> MEDIUM
                percentage <= 100 -> HIGH
                else -> AUTO
            }

        }

    }
}

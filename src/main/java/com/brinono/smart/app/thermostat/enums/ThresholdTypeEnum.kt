package com.brinono.smart.app.thermostat.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core.DrawableIds
import app.core.StringIds

/**
 * Enum class representing different types of thresholds in a thermostat system.
 * Each threshold type has an associated ID, icon, title, and description.
 *
 * @property id The identifier for the threshold type.
 * @property icon The drawable resource ID for the threshold type icon.
 * @property title The string resource ID for the threshold type title.
 * @property content The string resource ID for the threshold type description.
 * @property bottomSheetDescription The string resource ID for the bottom sheet description.
 * @property showChangeSetting Flag to show/hide the Change Setting link under the Content of this item.
 */
enum class ThresholdTypeEnum(val id: Int, @DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val content: Int, @StringRes val bottomSheetDescription:Int, val showChangeSetting:Boolean) {
    /**
     * The id is passed explicitly and runs 0 to 3 in declaration order. Reordering entries changes
     * their ordinals but not their ids.
     */
    ENERGY_SAVER(
        0,
        DrawableIds.ic_threshold_energy_saver,
        StringIds.thermostat_threshold_energy_saver,
        StringIds.thermostat_threshold_energy_saver_desc,
        StringIds.thermostat_threshold_energy_saver_desc_2,
        false
    ),
    OPTIMAL(
        1,
        DrawableIds.ic_threshold_optimal,
        StringIds.thermostat_threshold_optimal,
        StringIds.thermostat_threshold_optimal_desc,
        StringIds.thermostat_threshold_optimal_desc_2,
        false
    ),
    COMFORT(
        2,
        DrawableIds.ic_threshold_comfort,
        StringIds.thermostat_threshold_comfort,
        StringIds.thermostat_threshold_comfort_desc,
        StringIds.thermostat_threshold_comfort_desc_2, false
    ),

    /**
     * This is the only entry with showChangeSetting true, so only it shows the Change Setting
     * link.
     */
    ADVANCED(
        3,
        DrawableIds.ic_threshold_advanced,
        StringIds.thermostat_threshold_advanced,
        StringIds.thermostat_threshold_advanced_desc,
        StringIds.thermostat_threshold_advanced_desc_2, true
    );
}

/*
 * Supplies fixed lists of tips, each pairing an image, a title and description string resource,
 * and a web link; one list covers maintenance and the other energy saving. Each call builds a new
 * list.
 */
package app.core

import com.brinono.app.cielohome.R

object TipsRepository {

    fun tipsDataMapperForMaintances(): List<TipsModel> = listOf(
        TipsModel(
            ImageIcon = R.drawable.air_conditioners_hvac_maintenance_guide_cielo,
            titleName = R.string.str_generic_hvac_maintainance,
            description = R.string.str_generic_homeownershp,
            url = "https://vendor.example/blog/hvac-maintenance/"
        ),
        TipsModel(
            ImageIcon = R.drawable.hvac_blower_fan,
            titleName = R.string.str_generic_hvac_fan,
            description = R.string.str_generic_sahara_beach,
            url = "https://vendor.example/blog/hvac-fan/"
        )
    )

    fun tipsDataMapperForSaving(): List<TipsModel> = listOf(
        TipsModel(
            ImageIcon = R.drawable.cielo_smart_thermostat,
            titleName = R.string.str_generic_top_ways,
            description = R.string.str_generic_rising_electricity,
            url = "https://vendor.example/blog/smart-thermostat-energy-savings/"
        ),
        TipsModel(
            ImageIcon = R.drawable.cielo_breez_max,
            titleName = R.string.str_generic_breez_comfort,
            description = R.string.str_generic_cielo_rating,
            url = "https://vendor.example/blog/max-mode/"
        )
    )


    /**
     * Holds resource IDs rather than text, so callers resolve titleName and description through
     * resources; ImageIcon defaults to 0 and url to an empty string when omitted.
     */
    data class TipsModel(
        val ImageIcon: Int = 0, var titleName: Int, var description: Int,var url: String = ""
    )
}

/*
 * Maps a stored device record to a drawable resource id for its device image. Missing records fall
 * back to a wall-mounted image. A blank type version falls back to a generic image. Otherwise the
 * upper-cased type version selects the image, with eco color, broadcast name or air handler type
 * refining some cases.
 */
package com.brinono.smart.app.core.utils

import com.brinono.smart.app.core.R
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.EnumCieloBrands
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import java.util.Locale

object CieloDeviceResourceUtils {

    fun getImageResources(
        entityBasicInfo: EntityDeviceBasicInfoCopy?,
        ecoColor: Int = 0,
        airHandlerType: Int,
    ): Int {
        // A null record yields the wall-mounted image.
        if (entityBasicInfo == null) {
            return R.drawable.mrcool_wall_mounted_image
        }

        val deviceTypeVersion = entityBasicInfo.deviceTypeVersion
            ?: return R.drawable.mrcool_wall_mounted_image

        // A whitespace-only version such as "  " gets ac_breez, not the wall-mounted fallback used
        // for null.
        if (deviceTypeVersion.trim().isEmpty()) {
            return R.drawable.ac_breez
        }

        // Matching uses the untrimmed, upper-cased type version
        return when (deviceTypeVersion.uppercase(Locale.getDefault())) {
            "BP02" -> {
                // For BP02 a blank or null deviceType skips the broadcast name check.
                val deviceType = entityBasicInfo.deviceType
                if (deviceType == null || deviceType.trim().isEmpty())
                    R.drawable.ic_breez_plus_black
                else {
                    // Requires broadcastName to be non-null here, or the !! throws; names
                    // containing the CIELO brand SSID get the plain image.
                    if (entityBasicInfo.broadcastName!!.contains(EnumCieloBrands.CIELO.brandSSID)) {
                        R.drawable.ic_breez_plus_black
                    } else {
                        R.drawable.ic_breez_plus_black_smarthvac
                    }
                }
            }

            "BP01" ->
                R.drawable.ic_breez_plus_black

            "BB02" ->
                if (ecoColor == 0)
                    // Only ecoColor 0 gives black; for example "bb02" with ecoColor 1 upper-cases
                    // to BB02 and gives the white image.
                    R.drawable.ic_breez_eco_black
                else
                    R.drawable.ic_breez_eco_white

            "BB01",
            "BB11" ->
                R.drawable.ic_breez_eco_black

            "BB12" ->
                R.drawable.ic_breez_eco_white

            "BE01",
            "BE02",
            "BE03",
            "BE04",
            "BE05" ->
                R.drawable.ac_breez

            "MS01",
            "MS02",
            "MS03",
            "MS04",
            "MS05" ->
                R.drawable.ic_ble_display_screen

            "CT01" ->
                R.drawable.thermostat_icon

            "SR01",
            "SR02",
            "SR03",
            "SR04" ->
                R.drawable.ic_sr_add_dev_icon

            "BL01",
            "BL03" ->
                R.drawable.ic_breez_lite_black

            "BL02",
            "BL04" ->
                R.drawable.ic_breez_lite_white

            "MST05",
            "MST04" ->
                R.drawable.mrcool_mst_white

            "MST06" ->
                R.drawable.thermostat_icon_mrcool

            // Enum entries match through their type strings, which are compared the same way as
            // the literals.
            EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_05_WHITE.type ->
                R.drawable.ic_mrcool_mini_split

            EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_06_BLACK.type ->
                R.drawable.ic_mrcool_mini_split

            "TE01" ->
                R.drawable.teo1_white

            "TE02" ->
                R.drawable.teo2_black

            "BM01",
            "BM03" ->
                R.drawable.ic_breez_max_black

            "BM02",
            "BM04" ->
                R.drawable.ic_breez_max_white

            EnumProductTypeVersion.BREEZ_EDGE.type ->
                R.drawable.img_edge

            // An airHandlerType of 2 selects the cassette image, and any other value gives the
            // wall-mounted one, the same as unmatched versions.
            EnumProductTypeVersion.BI11.type ->
                if (airHandlerType == 2) R.drawable.img_casette else R.drawable.mrcool_wall_mounted_image

            EnumProductTypeVersion.BI12.type ->
                if (airHandlerType == 2) R.drawable.img_casette else R.drawable.mrcool_wall_mounted_image

            else -> if (airHandlerType == 2) R.drawable.img_casette else R.drawable.mrcool_wall_mounted_image
        }
    }
}

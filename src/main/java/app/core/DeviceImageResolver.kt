/*
 * Maps a device's stored basic info to a drawable resource id for its product picture. A single
 * stateless function first checks the type-version string. For a few versions it then looks at a
 * second input: deviceType and broadcastName, the DeviceStyle flag, or installType. Missing or
 * unmatched versions fall back to a wall-mounted or cassette image.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.EnumCieloBrands
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import java.util.Locale

object DeviceImageResolver {
    fun getImageResources(
        deviceInfo: EntityDeviceBasicInfoCopy?,
        DeviceStyle: Int = 0,
        installType: Int
    ): Int {
        // Null info always yields the wall-mounted image, so installType is ignored here even when
        // it is 2.
        return if (deviceInfo == null) {
            R.drawable.mrcool_wall_mounted_image
        } else {
            if (deviceInfo.deviceTypeVersion == null) {
                R.drawable.mrcool_wall_mounted_image
            } else if (deviceInfo.deviceTypeVersion.trim { it <= ' ' }.isEmpty()) {
                R.drawable.ac_breez
            } else {
                // Only case is normalised, using the default locale, so "bp02" matches "BP02".
                // Surrounding spaces are not trimmed, so " BP02" falls through to the else branch.
                when (deviceInfo.deviceTypeVersion.uppercase(Locale.getDefault())) {
                    "BP02" -> {
                        // A null or blank deviceType gives the black Breez Plus image. The
                        // smarthvac variant is chosen only when deviceType has content and
                        // broadcastName lacks the CIELO brand SSID.
                        if (deviceInfo.deviceType == null) {
                            R.drawable.ic_breez_plus_black
                        } else if (deviceInfo.deviceType.trim { it <= ' ' }.isEmpty()) {
                            R.drawable.ic_breez_plus_black
                        } else {
                            if (deviceInfo.broadcastName.contains(EnumCieloBrands.CIELO.brandSSID)) {
                                R.drawable.ic_breez_plus_black
                            } else {
                                R.drawable.ic_breez_plus_black_smarthvac
                            }
                        }
                    }

                    "BP01" -> R.drawable.ic_breez_plus_black
                    "BB02" -> {
                        // DeviceStyle 0, which is the default, selects the black image, and any
                        // other value, such as 1, selects the white one.
                        if (DeviceStyle == 0) {
                            R.drawable.ic_breez_eco_black
                        } else {
                            R.drawable.ic_breez_eco_white
                        }
                    }

                    "BB01", "BB11" -> R.drawable.ic_breez_eco_black
                    "BB12" -> R.drawable.ic_breez_eco_white
                    "BE01", "BE02", "BE03", "BE04", "BE05" -> R.drawable.ac_breez
                    "MS01", "MS02", "MS03", "MS04", "MS05" -> R.drawable.ic_ble_display_screen
                    "CT01" -> R.drawable.thermostat_icon
                    "SR01", "SR02", "SR03", "SR04" -> R.drawable.ic_sr_add_dev_icon
                    "BL01", "BL03" -> R.drawable.ic_breez_lite_black
                    "BL02", "BL04" -> R.drawable.ic_breez_lite_white
                    "MST05", "MST04" -> R.drawable.mrcool_mst_white
                    "MST06" -> R.drawable.thermostat_icon_mrcool
                    // Enum constants are compared through their type strings, and when-branches
                    // are tried top to bottom. If such a string equals an earlier literal, the
                    // earlier branch wins.
                    EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_05_WHITE.type -> R.drawable.ic_mrcool_mini_split
                    EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_06_BLACK.type -> R.drawable.ic_mrcool_mini_split
                    "TE01" -> R.drawable.teo1_white
                    "TE02" -> R.drawable.teo2_black
                    "BM01", "BM03" -> R.drawable.ic_breez_max_black
                    "BM02", "BM04" -> R.drawable.ic_breez_max_white
                    EnumProductTypeVersion.BREEZ_EDGE.type -> R.drawable.img_edge
                    EnumProductTypeVersion.BI11.type -> {
                        // installType 2 selects the cassette image, and every other value selects
                        // the wall-mounted image.
                        if (installType == 2) {
                            R.drawable.img_casette
                        } else {
                            R.drawable.mrcool_wall_mounted_image
                        }
                    }

                    EnumProductTypeVersion.BI12.type -> {
                        if (installType == 2) {
                            R.drawable.img_casette
                        } else {
                            R.drawable.mrcool_wall_mounted_image
                        }
                    }

                    else -> {
                        // Unmatched versions use the same rule, so "XX99" with installType 2 gives
                        // img_casette, and with 0 gives the wall-mounted image.
                        if (installType == 2) {
                            R.drawable.img_casette
                        } else {
                            R.drawable.mrcool_wall_mounted_image
                        }
                    }
                }
            }
        }
    }
}

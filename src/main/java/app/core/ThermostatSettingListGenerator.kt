package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings

/**
 * Generates the thermostat's settings navigation list: the entries the device screen opens for a
 * thermostat (comfort settings, preferences, Wi-Fi, device information, unlink).
 */
class ThermostatSettingListGenerator : DevNavListSource {

    override fun generateNavList(
        entityDeviceBasicInfo: EntityDeviceBasicInfoCopy, isDeviceFromDifferentUser: Boolean, callback: NavListListener
    ) {
        // An owner id of "-1" marks a device of the user's own; it gates the Wi-Fi and unlink
        // entries.
        val isOwnDevice = entityDeviceBasicInfo.ownerId == "-1"

        // Each entry is kept only when its condition holds; the order is the display order.
        val setting = listOf(
            true to EnumDevNavSettings.DEV_COMFY_SETTING,
            true to EnumDevNavSettings.THERMOSTAT_PREFERENCE,
            isOwnDevice to EnumDevNavSettings.THERMOSTAT_WIFI,
            true to EnumDevNavSettings.DEV_INFO,
            (!isDeviceFromDifferentUser && isOwnDevice) to EnumDevNavSettings.THERMOSTAT_UNLINK_DEVICE
        ).filter { it.first }.map { it.second }.toMutableList()
        callback.onNavListReady(setting)
    }
}

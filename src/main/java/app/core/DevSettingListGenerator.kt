/*
 * Builds the settings lists shown for a device and passes each list built here to a callback
 * instead of returning it. The navigation list comes from fixed condition-and-entry pairs that
 * depend on the owner id, model checks, the BLE-only flag and the device type. The two preference
 * lists are delegated to DevPreferenceListGenerator or DevSettingPreferenceBuilder. The Wi-Fi list
 * pairs each string in a resource array with an enum at the same index.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.net.Uri
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings

/**
 * Generates the device settings navigation list and the device preference lists.
 */
class DevSettingListGenerator : DevNavListSource {

    /**
     * This overload has no isDeviceFromDifferentUser flag and defers entirely to the interface's
     * default implementation.
     */
    override fun generateNavList(entityDeviceBasicInfo: EntityDeviceBasicInfoCopy, callback: NavListListener) {
        super.generateNavList(entityDeviceBasicInfo, callback)
    }

    override fun generateNavList(
        entityDeviceBasicInfo: EntityDeviceBasicInfoCopy, isDeviceFromDifferentUser: Boolean, callback: NavListListener
    ) {
        // Only an ownerId of exactly "-1" sets isCieloDevice, which gates the appliance, Wi-Fi and
        // multi-zone removal entries.
        val isCieloDevice = entityDeviceBasicInfo.ownerId == "-1"
        val isBreezeMax =
            entityDeviceBasicInfo.isDeviceBreezeMax() || entityDeviceBasicInfo.isDeviceBreezEdge()

        // Each entry is kept only when its condition holds
        val setting = listOf(
            isBreezeMax to EnumDevNavSettings.PRESET,
            isCieloDevice to EnumDevNavSettings.DEV_APPLIANCE,
            true to EnumDevNavSettings.DEV_PREFERENCE,
            isCieloDevice to EnumDevNavSettings.DEV_WIFI,
            (!entityDeviceBasicInfo.isMiniSplitOnlyBle &&
                    entityDeviceBasicInfo.deviceType != EnumCieloProduct.BREEZI.cieloProductType) to
                    EnumDevNavSettings.DEV_SYNC_AC,
            true to EnumDevNavSettings.DEV_INFO,
            (!isDeviceFromDifferentUser && isCieloDevice) to EnumDevNavSettings.REMOVE_FROM_MULTI_ZONE
        ).filter { it.first }.map {
            // Filtering keeps the listed order. For example, an owner id other than "-1" on a
            // model that is neither BreezMax nor BreezEdge yields DEV_PREFERENCE, then DEV_SYNC_AC
            // if the device is not BLE-only and not BREEZI, then DEV_INFO.
            it.second
        }.toMutableList()
        callback.onNavListReady(setting)
    }

    fun generateDevPreferenceSettingList(
        isBasicMenu: Boolean,
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        callback: PreferenceListCallback
    ) {
        DevPreferenceListGenerator(isBasicMenu, cieloMiniSplitDeviceModel).generate(callback)
    }

    fun generateDevPreferenceSettingForEdge(
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        callback: PreferenceListCallback
    ) {
        DevSettingPreferenceBuilder(cieloMiniSplitDeviceModel).generate(callback)
    }


    fun generateChangeWifiForOldMiniSplits(
        context: Context,
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        callback: PreferenceListCallback
    ) {
        val list = mutableListOf<DevSettingMenuItem>()
        // The resource array must hold at most two strings, because each index selects the enum at
        // the same position.
        val enumsList = arrayOf(
            EnumDevSettingCallback.CHANGE_WIFI,
            EnumDevSettingCallback.DISABLE_WIFI
        )


        context.resources.getStringArray(R.array.dev_array_wifi).forEachIndexed { index, s ->
            val ku = DevSettingMenuItem()
            ku.menuType = enumsList[index]
            ku.title = s
            when (index) {
                0 -> {
                    ku.isHidden = false
                    // Uri.decode turns a percent-escaped stored wifiName back into readable text.
                    ku.subTitle = Uri.decode(cieloMiniSplitDeviceModel.deviceBasicInfo.wifiName)
                    list.add(ku)

                }

                1 -> {
                    // The second item is added only when this check passes, so the list may end up
                    // with just the change-Wi-Fi entry.
                    if (DeviceFeatureSupport.isWifiDisabledFeatureWillDisplay(cieloMiniSplitDeviceModel)) {
                        ku.isHidden = true
                        ku.enabled =
                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.isWifiDisabled
                        ku.subTitle = context.getString(R.string.dev_st_str_wifi_disable_msg)
                        list.add(ku)
                    }

                }
            }
        }

        // The list is empty if the resource array has no strings.
        callback.onPreferenceListReady(list)
    }

}

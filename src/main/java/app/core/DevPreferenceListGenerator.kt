/*
 * generate asks three private builders for their rows in a fixed order and drops any group that is
 * empty. It wraps each row as a CENTRAL item, reshapes the first and last item of each group, and
 * puts a SPACER item between consecutive groups. The builders read the device's basic info and
 * mini-split entity from deviceModel, along with the feature checks in DeviceFeatureSupport. The
 * finished list reaches the caller only through the callback, which is called once for each
 * generate call, on the calling thread.
 */
package app.core

import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.thermostat.enums.ItemTypesEnum

/**
 * Builds the grouped settings list of an AC (mini split) in DevSettingPreferenceBuilder's form:
 * the AC's own rows, then sync and appliance, then pro, support, reset and about. isBasicMenu
 * tells whether the unit supports a change of temperature unit.
 */
class DevPreferenceListGenerator(
    private val isBasicMenu: Boolean,
    private val deviceModel: ApplianceRulesController
) {

    fun generate(callback: PreferenceListCallback) {
        val result: MutableList<DeviceListItem3> = mutableListOf()
        for (group in listOf(getHomeScreenPreferences(), getChangeAppliancePreferences(), getKnowYourProPreferences())) {
            if (group.isEmpty()) continue
            // Every row starts as CENTRAL, and adjustItemTypes changes only the group's first and
            // last items.
            val items = group.map { DeviceListItem3(it, ItemTypesEnum.CENTRAL) }.toMutableList()
            items.adjustItemTypes()
            // A spacer goes only between groups, never before the first kept group or after the
            // last. Example: groups of sizes 5, 0 and 4 give 5 rows, one spacer and 4 rows, 10
            // items in all.
            if (result.isNotEmpty()) result.add(DeviceListItem3(itemTypesEnum = ItemTypesEnum.SPACER))
            result += items
        }
        callback.onPreferenceListReadyCopy(result)
    }

    private fun getHomeScreenPreferences(): List<EnumDevSettingCallback> {
        val myList: MutableList<EnumDevSettingCallback> = mutableListOf()
        val deviceInfo = deviceModel.deviceBasicInfo
        val entityDevice = deviceModel.entityDeviceMiniSplit
        // Rows gated by this flag appear only when ownerId equals "-1". The same test gates
        // CHANGE_APPLIANCE and KNOW_YOUR_PRO in the other two groups.
        val isOwner = deviceInfo.ownerId == "-1"

        if (DeviceFeatureSupport.isDisplayFeatureWillDisplay(deviceModel) || DeviceFeatureSupport.isBrightnessFeatureWillDisplay(deviceModel)) {
            myList.add(EnumDevSettingCallback.DISPLAY)
        }
        if (DeviceFeatureSupport.isCalibrationFeatureWillDisplay(deviceModel)) myList.add(EnumDevSettingCallback.DEV_CALIBRATION)
        if (isOwner) {
            myList.add(EnumDevSettingCallback.DEV_WIFI)
            if (DeviceFeatureSupport.isTouchFeatureWillDisplay(deviceModel)) myList.add(EnumDevSettingCallback.TOUCH)
        }
        // This row and MOVE_TO_ZONE never appear together: this one needs a multiZoneSplitId other
        // than "-1", and MOVE_TO_ZONE needs "-1".
        if (entityDevice.multiZoneSplitId != "-1" && isOwner) myList.add(EnumDevSettingCallback.REMOVE_FROM_MULTI_ZONE)
        if (isOwner) {
            // ungrouped and outside a multi-zone split: MOVE_TO_ZONE; grouped: REMOVE_FROM_ZONE
            if (deviceInfo.groupId == "-1") {
                if (entityDevice.multiZoneSplitId == "-1") myList.add(EnumDevSettingCallback.MOVE_TO_ZONE)
            } else {
                myList.add(EnumDevSettingCallback.REMOVE_FROM_ZONE)
            }
            if (isBasicMenu) myList.add(EnumDevSettingCallback.TEMPERATURE_UNIT)
            if (deviceInfo.isDeviceBreezeMax || deviceInfo.isDeviceBreezePlus) myList.add(EnumDevSettingCallback.ADD_LOCATION)
        }
        if (DeviceFeatureSupport.isChangePictureFeatureWillDisplay(deviceModel)) myList.add(EnumDevSettingCallback.CHANGE_PICTURE)
        // ERROR_CODE is added in every case, so this group is never empty and the list always
        // starts with a HEADER or INDIVIDUAL item.
        myList.add(EnumDevSettingCallback.ERROR_CODE)
        return myList
    }

    private fun getChangeAppliancePreferences(): List<EnumDevSettingCallback> {
        val deviceInfo = deviceModel.deviceBasicInfo
        val myList: MutableList<EnumDevSettingCallback> = mutableListOf()
        // Sync is skipped for BLE-only units and for BREEZI devices. When CHANGE_APPLIANCE is
        // skipped too, generate drops this group along with its spacer.
        if (!deviceInfo.isMiniSplitOnlyBle && deviceInfo.deviceType != EnumCieloProduct.BREEZI.cieloProductType) {
            myList.add(EnumDevSettingCallback.DEV_SYNC_AC)
        }
        if (deviceInfo.ownerId == "-1") myList.add(EnumDevSettingCallback.CHANGE_APPLIANCE)
        return myList
    }

    private fun getKnowYourProPreferences(): List<EnumDevSettingCallback> {
        val deviceInfo = deviceModel.deviceBasicInfo
        val myList: MutableList<EnumDevSettingCallback> = mutableListOf()
        if (deviceInfo.proId != "-1" && deviceInfo.ownerId == "-1") myList.add(EnumDevSettingCallback.KNOW_YOUR_PRO)
        // These three rows are added in every case, so this group always has at least three items
        // and the list always ends with its FOOTER.
        myList.add(EnumDevSettingCallback.MINI_SPLIT_AC_SUPPORT)
        myList.add(EnumDevSettingCallback.MINI_SPLIT_AC_REST)
        myList.add(EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT)
        return myList
    }

    /** A single item becomes INDIVIDUAL; otherwise the first becomes HEADER and the last FOOTER. */
    private fun MutableList<DeviceListItem3>.adjustItemTypes() {
        // generate never passes an empty list here, and an empty one would throw at this[0].
        // Example: three items become HEADER, CENTRAL, FOOTER, and copy changes only the item type
        // while keeping the menu type.
        if (size == 1) {
            this[0] = this[0].copy(itemTypesEnum = ItemTypesEnum.INDIVIDUAL)
        } else {
            this[0] = this[0].copy(itemTypesEnum = ItemTypesEnum.HEADER)
            this[lastIndex] = this[lastIndex].copy(itemTypesEnum = ItemTypesEnum.FOOTER)
        }
    }
}

/*
 * Decides which settings and navigation entries a mini-split device screen shows, and in what
 * order, from the device's stored info and feature checks. Each public method builds a list of
 * enum-keyed items, filters candidates by ownerId, group, zone and feature conditions, and hands
 * the finished list to a listener callback rather than returning it. Preference lists are styled
 * by adjustItemTypes, which turns a group's first and last rows into HEADER and FOOTER or a single
 * row into INDIVIDUAL. Spacer and trailing groups are appended only after that styling, so they
 * keep their own types. No state is kept between calls.
 */
package com.brinono.smart.app.accontroller.maincontroller

import app.core.ApplianceRulesController
import android.content.Context
import android.net.Uri

import com.brinono.app.cielohome.R
import app.core.PreferenceListCallback
import app.core.DeviceListItem3
import com.brinono.smart.app.thermostat.enums.ItemTypesEnum
import app.core.DevSettingMenuItem
import app.core.DevNavListSource
import app.core.NavListListener
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils

class MiniSplitMainNavController : DevNavListSource {

    /**
     * Pairs each navigation entry with its visibility condition, keeps the entries whose condition
     * holds in declaration order, and delivers them as a mutable list. For example, with ownerId
     * "-1", a device that is neither of the two preset models, pairing allowed and
     * multiZoneSplitId false, the result is DEV_APPLIANCE, DEV_PREFERENCE, DEV_WIFI, DEV_SYNC_AC,
     * DEV_INFO, REMOVE_FROM_MULTI_ZONE.
     */
    override fun generateNavList(
        entityDeviceBasicInfo: EntityDeviceBasicInfoCopy,
        multiZoneSplitId: Boolean,
        callback: NavListListener
    ) {

        // The flag is true only when ownerId is exactly the string "-1". A null ownerId gives
        // false through the safe equals call.
        val isOwnedDevice = entityDeviceBasicInfo.ownerId.equals("-1")

        // Sync is offered unless the device type matches the excluded product enum or the device
        // is BLE-only.
        val isAbleToPair = (entityDeviceBasicInfo.deviceType !=
                EnumCieloProduct.BREEZI.cieloProductType
                && !entityDeviceBasicInfo.isMiniSplitOnlyBle())

        // The list order is the on-screen order. DEV_PREFERENCE and DEV_INFO are always included.
        // Adding an entry here only needs its condition in the first slot of the pair.
        val items = listOf(
            Pair(
                entityDeviceBasicInfo.isDeviceBreezeMax() || entityDeviceBasicInfo.isDeviceBreezEdge(),
                EnumDevNavSettings.PRESET
            ),
            Pair(
                isOwnedDevice,
                EnumDevNavSettings.DEV_APPLIANCE
            ),
            Pair(
                true,
                EnumDevNavSettings.DEV_PREFERENCE
            ),
            Pair(
                isOwnedDevice,
                EnumDevNavSettings.DEV_WIFI
            ),
            Pair(
                isAbleToPair,
                EnumDevNavSettings.DEV_SYNC_AC
            ),
            Pair(
                true,
                EnumDevNavSettings.DEV_INFO
            ),
            Pair(
                !multiZoneSplitId && isOwnedDevice,
                EnumDevNavSettings.REMOVE_FROM_MULTI_ZONE
            ),
        )
        // Keeps the enum from each pair whose Boolean is true and discards the flags. An input
        // where every condition is false still yields the two always-true entries.
        val availableItems = items
            .filter { (available, _) -> available }
            .map { (_, navItem) -> navItem }

        // A mutable copy is passed, so the listener may change its list without touching the local
        // one.
        callback.onNavListReady(
            availableItems.toMutableList()
        )
    }

    /**
     * Builds the first preference group for edge devices. DISPLAY, DEV_CALIBRATION,
     * MOTION_DETECTION and DATE_AND_TIME are always present. The remaining entries depend on
     * ownerId being "-1". For example, with ownerId, groupId and multiZoneSplitId all "-1", the
     * list is DISPLAY, DEV_CALIBRATION, SCREEN_TOUCH, MOTION_DETECTION, MOVE_TO_ZONE,
     * TEMPERATURE_UNIT, ADD_LOCATION, DATE_AND_TIME. With any other ownerId, only the four fixed
     * entries remain.
     */
    private fun getPreferenceArrayForEdge(cieloMiniSplitDeviceModel: ApplianceRulesController): List<EnumDevSettingCallback> {
        val preferenceList = ArrayList<EnumDevSettingCallback>()

        preferenceList.add(EnumDevSettingCallback.DISPLAY)
        preferenceList.add(EnumDevSettingCallback.DEV_CALIBRATION)
        // SCREEN_TOUCH is placed between calibration and motion detection. The insert position
        // decides the row order.
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.ownerId.equals("-1")) {
            preferenceList.add(EnumDevSettingCallback.SCREEN_TOUCH)
        }
        preferenceList.add(EnumDevSettingCallback.MOTION_DETECTION)

        // Zone entries are exclusive. A groupId other than "-1" gives REMOVE_FROM_ZONE. A groupId
        // of "-1" gives MOVE_TO_ZONE only when multiZoneSplitId is also "-1", and otherwise gives
        // neither entry.
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.ownerId.equals("-1")) {
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.groupId.equals("-1")) {
                if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.multiZoneSplitId.equals("-1")) {
                    preferenceList.add(EnumDevSettingCallback.MOVE_TO_ZONE)
                }
            } else {
                preferenceList.add(EnumDevSettingCallback.REMOVE_FROM_ZONE)
            }
        }
        // This is checked separately from the zone block so these two entries land after the zone
        // entry and before DATE_AND_TIME.
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.ownerId.equals("-1")) {
            preferenceList.add(EnumDevSettingCallback.TEMPERATURE_UNIT)
            preferenceList.add(EnumDevSettingCallback.ADD_LOCATION)
        }
        preferenceList.add(EnumDevSettingCallback.DATE_AND_TIME)
        return preferenceList
    }

    /**
     * Builds the second edge group. MINI_SPLIT_REST always closes it. KNOW_YOUR_PRO precedes it
     * only when proId is not "-1" and ownerId is "-1". The group therefore has one or two entries.
     */
    private fun getPreferenceAddKnowYourProForEdge(cieloMiniSplitModel: ApplianceRulesController): List<EnumDevSettingCallback> {
        val preferenceList = ArrayList<EnumDevSettingCallback>()

        if (!cieloMiniSplitModel.deviceBasicInfo.proId.equals("-1")) {
            if (cieloMiniSplitModel.deviceBasicInfo.ownerId.equals("-1")) {
                preferenceList.add(EnumDevSettingCallback.KNOW_YOUR_PRO)
            }
        }
        preferenceList.add(EnumDevSettingCallback.MINI_SPLIT_REST)
        return preferenceList
    }

    /**
     * Assembles the full edge preference list in the order first group, spacer, second group. Each
     * group is styled on its own. For example, a two-entry second group becomes HEADER, FOOTER,
     * while a one-entry group becomes INDIVIDUAL.
     */
    fun generateDevPreferenceSettingForEdge(
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        callback: PreferenceListCallback
    ) {
        val devicePreferences = ArrayList<DeviceListItem3>()
        // Every entry starts as CENTRAL; adjustItemTypes later retypes only the ends.
        devicePreferences.addAll(getPreferenceArrayForEdge(cieloMiniSplitDeviceModel).map { enum ->
            DeviceListItem3(
                enum,
                ItemTypesEnum.CENTRAL
            )
        }.toMutableList())
        // Styling runs before the spacer is added. Otherwise the spacer would become the FOOTER
        // and the real last row would stay CENTRAL.
        adjustItemTypes(devicePreferences)
        devicePreferences.add(DeviceListItem3(itemTypesEnum = ItemTypesEnum.SPACER))

        // The second group is built as a separate list so its header and footer are computed
        // independently of the first group.
        val addKnowYourProCopy =
            ArrayList<DeviceListItem3>(getPreferenceAddKnowYourProForEdge(
                cieloMiniSplitDeviceModel
            ).map {
                DeviceListItem3(
                    it,
                    ItemTypesEnum.CENTRAL
                )
            })

        adjustItemTypes(addKnowYourProCopy)
        devicePreferences.addAll(addKnowYourProCopy)
        callback?.onPreferenceListReadyForEdge(devicePreferences)
    }

    /**
     * Builds the Wi-Fi submenu by pairing each string of the dev_array_wifi resource with the enum
     * at the same index. That resource must have at most two entries, since a third index would
     * read past the two-element enum array.
     */
    fun generateChangeWifiForOldMiniSplits(
        context: Context,
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        callback: PreferenceListCallback
    ) {
        val changeWifiSettingList = ArrayList<DevSettingMenuItem>()
        // Index order here must match the order of titles in the string resource array.
        val cieloDeviceWifiArrayEnum = arrayOf(
            EnumDevSettingCallback.CHANGE_WIFI,
            EnumDevSettingCallback.DISABLE_WIFI
        )
        val cieloDeviceWifiArray =
            context!!.resources.getStringArray(R.array.dev_array_wifi)

        for ((v, cieloDeviceSetting) in cieloDeviceWifiArray.withIndex()) {
            val cieloDevPreferenceSettingM = DevSettingMenuItem()
            cieloDevPreferenceSettingM.menuType = cieloDeviceWifiArrayEnum[v]
            cieloDevPreferenceSettingM.title = cieloDeviceSetting
            if (v == 0) {
                cieloDevPreferenceSettingM.isHidden = false
                // The row's subtitle is the stored Wi-Fi name after Uri.decode, which turns
                // percent-escapes back into characters.
                cieloDevPreferenceSettingM.subTitle = Uri.decode(
                    cieloMiniSplitDeviceModel.deviceBasicInfo.wifiName
                )
                // The first row is always added whenever the resource array has at least one
                // entry.
                changeWifiSettingList.add(cieloDevPreferenceSettingM)
            } else if (v == 1 &&
                CieloMiniSplitProductsUtils.isWifiDisabledFeatureWillDisplay(cieloMiniSplitDeviceModel)
            ) {
                // The second row is added only when the feature check passes. Its enabled state
                // mirrors the stored isWifiDisabled value, and its subtitle is a fixed message
                // string.
                cieloDevPreferenceSettingM.isHidden = true
                cieloDevPreferenceSettingM.enabled = cieloMiniSplitDeviceModel.entityDeviceMiniSplit!!.isWifiDisabled
                cieloDevPreferenceSettingM.subTitle = context.getString(R.string.dev_st_str_wifi_disable_msg)
                changeWifiSettingList.add(cieloDevPreferenceSettingM)
            }
        }
        callback?.onPreferenceListReady(changeWifiSettingList)
    }

    /**
     * Produces the general preference list by one of two paths chosen by the deviceBasicInfo BLE
     * mini-stat flag. Either path ends with styling, then a spacer and an INDIVIDUAL
     * MINI_SPLIT_AC_REST row, and the result goes to onPreferenceListReadyCopy.
     */
    fun generateDevPreferenceSettingList(
        isTemperatureUnitSupported: Boolean,
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        callback: PreferenceListCallback
    ) {
        val devicePreferences = ArrayList<DeviceListItem3>()
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isMrCoolMiniStatDevBle) {
            val cieloMiniStateDeviceList = ArrayList<DeviceListItem3>()
            // Fixed candidate order for this path. Each candidate is turned into an item only if
            // it matches a branch of the when below, and the else branch adds nothing.
            val preferenceList = arrayOf(
                EnumDevSettingCallback.DEVICE_NAME,
                EnumDevSettingCallback.MINI_STAT_TEMP,
                EnumDevSettingCallback.MINI_STAT_TOUCH,
                EnumDevSettingCallback.DISPLAY,
                EnumDevSettingCallback.MINI_STAT_BLUETOOTH,
                EnumDevSettingCallback.MINI_STAT_24_HRS_TIME,
                EnumDevSettingCallback.MINI_STAT_BATTERY_STATUS
            )
            for ((_, cieloDeviceSetting) in preferenceList.withIndex()) {
                when (cieloDeviceSetting) {
                    EnumDevSettingCallback.MINI_STAT_TEMP
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    EnumDevSettingCallback.MINI_STAT_TOUCH
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    EnumDevSettingCallback.DISPLAY
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    EnumDevSettingCallback.MINI_STAT_BLUETOOTH
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    EnumDevSettingCallback.MINI_STAT_24_HRS_TIME
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    EnumDevSettingCallback.MINI_STAT_BATTERY_STATUS ->{
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    EnumDevSettingCallback.MINI_STAT_ABOUT_US
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // Candidates are collected first and filtered by feature checks in the loop below, so
            // an entry's position comes from this list even when the entry is later dropped.
            val preferenceList = ArrayList<EnumDevSettingCallback>()

            preferenceList.add(EnumDevSettingCallback.DISPLAY)
            preferenceList.add(EnumDevSettingCallback.DEV_CALIBRATION)
            // TOUCH, the zone entries, TEMPERATURE_UNIT and ADD_LOCATION are candidates only for
            // owned devices. DISPLAY, DEV_CALIBRATION, CHANGE_PICTURE and ERROR_CODE are candidates for every
            // device.
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.ownerId.equals("-1")) {
                preferenceList.add(EnumDevSettingCallback.TOUCH)
                // Same exclusive zone rule as the edge list: REMOVE_FROM_ZONE for any groupId
                // other than "-1", and MOVE_TO_ZONE only when both groupId and multiZoneSplitId
                // are "-1".
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.groupId.equals("-1")) {
                    if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.multiZoneSplitId.equals("-1"))
                    {
                        preferenceList.add(EnumDevSettingCallback.MOVE_TO_ZONE)
                    }
                } else {
                    preferenceList.add(EnumDevSettingCallback.REMOVE_FROM_ZONE)
                }
                preferenceList.add(EnumDevSettingCallback.TEMPERATURE_UNIT)
                preferenceList.add(EnumDevSettingCallback.ADD_LOCATION)
            }
            preferenceList.add(EnumDevSettingCallback.CHANGE_PICTURE)
            preferenceList.add(EnumDevSettingCallback.ERROR_CODE)


            // Walks candidates in order and adds each one that passes its branch check. Entries
            // without a check are added unconditionally.
            for ((_, cieloDeviceSetting) in preferenceList.withIndex()) {
                when (cieloDeviceSetting) {
                    EnumDevSettingCallback.TOUCH
                    -> {
                        // TOUCH is a candidate only when ownerId is "-1", and it is shown only if
                        // the product utility also allows it.
                        if (CieloMiniSplitProductsUtils.isTouchFeatureWillDisplay(cieloMiniSplitDeviceModel)) {
                            devicePreferences.add(
                                DeviceListItem3(
                                    cieloDeviceSetting,
                                    ItemTypesEnum.CENTRAL
                                )
                            )
                        }

                    }
                    EnumDevSettingCallback.DEVICE_NAME
                    -> {
                        devicePreferences.add(DeviceListItem3(
                            cieloDeviceSetting,
                            ItemTypesEnum.CENTRAL))
                    }

                    EnumDevSettingCallback.DEV_CALIBRATION
                    -> {
                        if (CieloMiniSplitProductsUtils.isCalibrationFeatureWillDisplay(cieloMiniSplitDeviceModel)) {
                            devicePreferences.add(
                                DeviceListItem3(
                                    cieloDeviceSetting,
                                    ItemTypesEnum.CENTRAL
                                )
                            )
                        }
                    }
                    EnumDevSettingCallback.DISPLAY
                    -> {
                        // DISPLAY is shown when either the display check or the brightness check
                        // passes, so it covers devices that only support brightness.
                        if (CieloMiniSplitProductsUtils.isDisplayFeatureWillDisplay(cieloMiniSplitDeviceModel) || CieloMiniSplitProductsUtils.isBrightnessFeatureWillDisplay(cieloMiniSplitDeviceModel)) {
                            devicePreferences.add(
                                DeviceListItem3(
                                    cieloDeviceSetting,
                                    ItemTypesEnum.CENTRAL
                                )
                            )
                        }
                    }
                    EnumDevSettingCallback.BRIGHTNESS
                    -> {
                        if (CieloMiniSplitProductsUtils.isBrightnessFeatureWillDisplay(cieloMiniSplitDeviceModel)) {
                            devicePreferences.add(
                                DeviceListItem3(
                                    cieloDeviceSetting,
                                    ItemTypesEnum.CENTRAL
                                )
                            )
                        }

                    }

                    EnumDevSettingCallback.ADD_LOCATION
                    -> {
                        // ADD_LOCATION needs ownerId "-1" as a candidate and is shown only for
                        // devices flagged as one of the two models tested here.
                        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezeMax
                            || cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezePlus
                        ) {
                            devicePreferences.add(
                                DeviceListItem3(
                                    cieloDeviceSetting,
                                    ItemTypesEnum.CENTRAL
                                )
                            )
                        }
                    }
                    EnumDevSettingCallback.TEMPERATURE_UNIT
                    -> {
                        // The ownerId test repeats the candidate condition. Both this and the
                        // caller's isTemperatureUnitSupported flag must hold for the row to
                        // appear.
                        if (isTemperatureUnitSupported) {
                            if (cieloMiniSplitDeviceModel.deviceBasicInfo.ownerId.equals("-1")) {
                                devicePreferences.add(
                                    DeviceListItem3(
                                        cieloDeviceSetting,
                                        ItemTypesEnum.CENTRAL
                                    )
                                )
                            }
                        }
                    }
                    EnumDevSettingCallback.CHANGE_PICTURE
                    -> {
                        if (CieloMiniSplitProductsUtils.isChangePictureFeatureWillDisplay(cieloMiniSplitDeviceModel)) {
                            devicePreferences.add(
                                DeviceListItem3(
                                    cieloDeviceSetting,
                                    ItemTypesEnum.CENTRAL
                                )
                            )
                        }
                    }
                    EnumDevSettingCallback.MOVE_TO_ZONE
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    EnumDevSettingCallback.REMOVE_FROM_ZONE
                    -> {

                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )

                    }
                    EnumDevSettingCallback.ERROR_CODE
                    -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                cieloDeviceSetting,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                    else -> {
                        devicePreferences.add(
                            DeviceListItem3(
                                EnumDevSettingCallback.DEVICE_NAME,
                                ItemTypesEnum.CENTRAL
                            )
                        )
                    }
                }
            }
        }

        // Styling must precede the append, so the spacer and rest row keep SPACER and INDIVIDUAL.
        // For example, three kept entries become HEADER, CENTRAL, FOOTER, followed by SPACER and
        // INDIVIDUAL.
        adjustItemTypes(devicePreferences)
        devicePreferences.addAll(
            getAdditionalItemsForPreferences(ownerId = cieloMiniSplitDeviceModel.deviceBasicInfo.ownerId))
        callback.onPreferenceListReadyCopy(
            devicePreferences
        )
    }

    /**
     * Returns the fixed tail of the general list: a spacer, then the AC rest row typed INDIVIDUAL.
     * The ownerId argument does not change the result.
     */
    private fun getAdditionalItemsForPreferences(ownerId:String) : List<DeviceListItem3>{
        val itemsToAdd = mutableListOf<DeviceListItem3>()
        itemsToAdd.add(DeviceListItem3(itemTypesEnum = ItemTypesEnum.SPACER))
        itemsToAdd.add(
            DeviceListItem3(
                EnumDevSettingCallback.MINI_SPLIT_AC_REST,
                itemTypesEnum = ItemTypesEnum.INDIVIDUAL
            )
        )
        return itemsToAdd
    }

    // A single item is shown on its own; otherwise the first and last items close the group.
    private fun adjustItemTypes(data:MutableList<DeviceListItem3>){
        if(data.isNotEmpty()){
            if(data.size == 1){
                data[0] = data[0].copy(itemTypesEnum = ItemTypesEnum.INDIVIDUAL)
            }else{
                data[0] = data[0].copy(itemTypesEnum = ItemTypesEnum.HEADER)
                data[data.size - 1] = data[data.size - 1].copy(itemTypesEnum = ItemTypesEnum.FOOTER)
            }
        }
    }


}

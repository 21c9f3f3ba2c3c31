/*
 * Builds the ordered rows of a device-settings screen and hands them to a PreferenceListCallback.
 * generate puts together three sections: the home-screen rows, an optional change-appliance block,
 * and the support rows. A spacer row follows the home section and the change-appliance block. Each
 * row carries an ItemTypesEnum value (header, central, footer, individual or spacer) that sets how
 * it is drawn. Which rows appear depends on how ownerId, groupId, proId and multiZoneSplitId on
 * deviceModel compare with the string "-1". The lists are built fresh on each call and nothing is
 * kept between calls.
 */
package app.core

import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.thermostat.enums.ItemTypesEnum

class DevSettingPreferenceBuilder(
    private val deviceModel: ApplianceRulesController
) {



    /**
     * Generates the list of device settings preferences to be shown in the UI.
     * This function applies certain conditions to decide which preferences should
     * be visible based on the device's ownership and zone membership.
     */
    fun generate(callback: PreferenceListCallback) {

        val result: MutableList<DeviceListItem3> = mutableListOf()




        // Add home screen preferences
        result += getHomeScreenPreferences().toPreferencesWithType(ItemTypesEnum.CENTRAL)
        // At this point result holds only the home rows, so the first home row becomes HEADER and
        // the last one FOOTER before the spacer is added.
        result.adjustItemTypes()
        result.addSpacer()


        // The rows in this block stay CENTRAL, because adjustItemTypes is not applied to them.
        if(deviceModel.deviceBasicInfo.ownerId == "-1"){
            result += getChangeAppliancePreferences().toPreferencesWithType(ItemTypesEnum.CENTRAL)
            result.addSpacer()
        }

        // First item becomes the header, last item the footer
        val knowYourProPreferences = getKnowYourProPreferences()
        // With four support rows the indices map to HEADER, CENTRAL, CENTRAL, FOOTER. Without
        // KNOW_YOUR_PRO there are three rows, which map to HEADER, CENTRAL, FOOTER.
        result += knowYourProPreferences.mapIndexed { index, preference ->
            DeviceListItem3(
                preference,
                when (index) {
                    0 -> ItemTypesEnum.HEADER
                    knowYourProPreferences.size - 1 -> ItemTypesEnum.FOOTER
                    else -> ItemTypesEnum.CENTRAL
                }
            )
        }


        // Pass the final list to the callback
        callback.onPreferenceListReadyForEdge(result)
    }

    /**
     * The order of the add calls is the order the rows are shown in.
     */
    private fun getHomeScreenPreferences(): List<EnumDevSettingCallback> {

        val myList: MutableList<EnumDevSettingCallback> = mutableListOf()

        val deviceInfo = deviceModel.deviceBasicInfo
        val entityDevice = deviceModel.entityDeviceMiniSplit

        myList.add(EnumDevSettingCallback.DISPLAY)

        myList.add(EnumDevSettingCallback.DEV_CALIBRATION)

        if(deviceInfo.ownerId == "-1"){
            myList.add(EnumDevSettingCallback.DEV_WIFI)
            myList.add(EnumDevSettingCallback.SCREEN_TOUCH)
        }

        myList.add(EnumDevSettingCallback.ADD_WIDGET)

        myList.add(EnumDevSettingCallback.MOTION_DETECTION)

        // This row needs both a multiZoneSplitId other than "-1" and an ownerId of "-1".
        if(entityDevice.multiZoneSplitId != "-1" && deviceInfo.ownerId == "-1"){
            myList.add(EnumDevSettingCallback.REMOVE_FROM_MULTI_ZONE)
        }

        // If groupId is not "-1", REMOVE_FROM_ZONE is added whatever multiZoneSplitId is, so a
        // device can show both remove rows. MOVE_TO_ZONE is added only when groupId and
        // multiZoneSplitId are both "-1".
        if(deviceInfo.ownerId == "-1"){
            if(deviceInfo.groupId == "-1"){
                if(entityDevice.multiZoneSplitId == "-1"){
                    myList.add(EnumDevSettingCallback.MOVE_TO_ZONE)
                }
            }else{
                myList.add(EnumDevSettingCallback.REMOVE_FROM_ZONE)
            }
            myList.add(EnumDevSettingCallback.TEMPERATURE_UNIT)
            myList.add(EnumDevSettingCallback.ADD_LOCATION)
        }
        myList.add(EnumDevSettingCallback.DATE_AND_TIME)
        // Return final list of preferences
        return myList
    }


    private fun getKnowYourProPreferences(): List<EnumDevSettingCallback> {

        val deviceInfo = deviceModel.deviceBasicInfo
        val myList: MutableList<EnumDevSettingCallback> = mutableListOf()


        // KNOW_YOUR_PRO needs a proId other than "-1" and an ownerId of "-1".
        if(deviceInfo.proId!="-1" && deviceInfo.ownerId=="-1"){
            myList.add(EnumDevSettingCallback.KNOW_YOUR_PRO)
        }


        // Assign common list of preferences

        myList.add(EnumDevSettingCallback.MINI_SPLIT_AC_SUPPORT)

        myList.add(EnumDevSettingCallback.MINI_SPLIT_REST)

        myList.add(EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT)


        return myList
    }

    private fun getChangeAppliancePreferences(): List<EnumDevSettingCallback> {
        return listOf(
            EnumDevSettingCallback.DEV_SYNC_AC,
            EnumDevSettingCallback.CHANGE_APPLIANCE,
           )
    }


    /**
     * Every entry gets the same itemType; the first and last rows are set apart later by
     * adjustItemTypes.
     */
    private fun List<EnumDevSettingCallback>.toPreferencesWithType(itemType: ItemTypesEnum): List<DeviceListItem3> =
        map { DeviceListItem3(it, itemType) }


    private fun MutableList<DeviceListItem3>.adjustItemTypes() {
        if (isNotEmpty()) {
            if (size == 1) {
                this[0] = this[0].copy(itemTypesEnum = ItemTypesEnum.INDIVIDUAL)
            } else {
                this[0] = this[0].copy(itemTypesEnum = ItemTypesEnum.HEADER)
                this[lastIndex] = this[lastIndex].copy(itemTypesEnum = ItemTypesEnum.FOOTER)
            }
        }
    }

    /**
     * The spacer passes only itemTypesEnum and relies on the DeviceListItem3 default for its
     * preference.
     */
    private fun MutableList<DeviceListItem3>.addSpacer() {
        this.add(
            DeviceListItem3(
                itemTypesEnum = ItemTypesEnum.SPACER
            )
        )
    }

}

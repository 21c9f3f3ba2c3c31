package com.brinono.app.cielohome.fragments.schedule.create

import android.text.TextUtils
import android.widget.TextView
import com.brinono.app.AppController
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.utils.InternetConnectionUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.google.gson.Gson

class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: CieloMiniSplitDeviceModel? = null

    private lateinit var entitySchedule: EntitySchedule

    /**
     * -1 while creating a new schedule; any index above that means an existing one is edited.
     */
    private var curAdapterSchedulePosition = -1

    /**
     * One "0"/"1" flag per day slot, read and written by index in selectDaysBubbles.
     */
    private lateinit var scheduleDays: Array<String>
    private lateinit var devShortActionTypes: DevShortActionStringTypes

    /**
     * Sent as templateId in comfy requests and as preset in preset requests.
     */
    private var selectedId = 0

    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    private fun proceedToNext() {

        // entityDevice must be set before this point, because the !! throws on null.
        if (entityDevice!!.deviceBasicInfo.isCurDeviceType === com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX) {
            performMaxAction()
        } else {
            performOtherAcAction()
        }
    }

    /**
     * A screen-less appliance, any value other than 0, keeps only the power control. Otherwise
     * swing is shown for both the true and false settings.
     */
    private fun screenLessVisibility() {
        binding.layoutCustom.apply {
            if (entityAppliance.isScreenLess == 0) {
                makeVisible(grpMode)
                makeVisible(grpTemp)
                makeVisible(grpFan)
                swingVisibility(true)
                swingVisibility(false)
                lightVisibility()
            } else {
                hideAllCustomViewsExceptPower()
            }
        }
    }

    private fun selectDaysBubbles(
        textView: TextView,
        position: Int,
        isUserAction: Boolean = false
    ) {

        binding.apply {
            if (isUserAction) {
                // A selected day is left selected when checkNumberOfDays() returns true, so the
                // toggle below only runs otherwise. Calls with isUserAction false skip the toggle
                // and only sync the view to scheduleDays.
                if (scheduleDays[position] == "1" && checkNumberOfDays()) {
                    return
                }
                // Any value other than "1" becomes "1", so the slots settle on "0" or "1" after a
                // user tap.
                scheduleDays[position] = if (scheduleDays[position] == "1") "0" else "1"
            }
            textView.isSelected = scheduleDays[position] == "1"

            // Days are stored comma-joined in slot order, e.g. ["1","0","1"] becomes "1,0,1".
            entitySchedule.days = TextUtils.join(",", scheduleDays)
        }
        enableSaveButton()
    }

    private fun sendComfyScheduleForBreezMaxToCloud(
        actionString: String?,
        cs0: String?,
        cs1: String?
    ) {
        val comfyScheduleMax = ReqMaxScheduleComfySimple()
        comfyScheduleMax.actionString = actionString
        comfyScheduleMax.isComfyLinked = 1
        comfyScheduleMax.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        comfyScheduleMax.deviceId = entityDevice!!.deviceBasicInfo.deviceId
        comfyScheduleMax.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        val applianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = entityAppliance.applianceId.toString()
        applianceObject.applianceType = "AC"
        comfyScheduleMax.applianceObject = applianceObject
        comfyScheduleMax.applicationVersion = "6.2.4"
        comfyScheduleMax.applicationType = "Android"
        comfyScheduleMax.mobileDeviceId = AppController.getInstance().mobileDevId
        comfyScheduleMax.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        comfyScheduleMax.deviceTimeZoneName =
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        comfyScheduleMax.label = "Schedule"
        comfyScheduleMax.deviceScheduleTime = entitySchedule.scheduleTime
        comfyScheduleMax.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion
        comfyScheduleMax.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        // This overwrites the "Schedule" label set above, so the request always carries
        // entitySchedule.label.
        comfyScheduleMax.label = entitySchedule.label


        // A null cs0 or cs1 is sent as "0", so both fields are always present in the request.
        if (cs0 == null) {
            comfyScheduleMax.cs0 = "0"
        } else {
            comfyScheduleMax.cs0 = cs0
        }

        if (cs1 == null) {
            comfyScheduleMax.cs1 = "0"
        } else {
            comfyScheduleMax.cs1 = cs1
        }

        comfyScheduleMax.templateId = selectedId

        // Each pair of enabled and disable variants shares ruleType and subType, and only
        // isComfyEnabled differs: COMFY_MAX is 4/2, humidity is 3/4, temperature is 1/3. The
        // WITHOUT_LOCAL_DB variants map exactly like their plain counterparts.
        when (devShortActionTypes) {
            DevShortActionStringTypes.COMFY_MAX_DISABLE -> {
                comfyScheduleMax.ruleType = 4
                comfyScheduleMax.subType = 2
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_MAX -> {
                comfyScheduleMax.ruleType = 4
                comfyScheduleMax.subType = 2
                comfyScheduleMax.isComfyEnabled = 1
            }
            DevShortActionStringTypes.COMFY_HUMIDITY -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 1
            }
            DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 1
            }
            DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB -> {
                comfyScheduleMax.ruleType = 1
                comfyScheduleMax.subType = 3
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_TEMP_DISABLE -> {
                comfyScheduleMax.ruleType = 1
                comfyScheduleMax.subType = 3
                comfyScheduleMax.isComfyEnabled = 0
            }
            else -> {

                comfyScheduleMax.ruleType = 1
                comfyScheduleMax.subType = 3
                comfyScheduleMax.isComfyEnabled = 1
            }
        }

        // Mirrors the flag just chosen so the local entity matches what is sent.
        entitySchedule.isComfyEnabled = comfyScheduleMax.isComfyEnabled

        // A position of -1 means a new schedule. Only edits carry scheduleId and lastUpdatedAt
        // here, while the preset request always sets them.
        if (curAdapterSchedulePosition > -1) {
            comfyScheduleMax.scheduleId = entitySchedule.scheduleId
            comfyScheduleMax.lastUpdatedAt = entitySchedule.lastUpdatedAt
        }
        comfyScheduleMax.isRepeat = entitySchedule.isRepeat
        comfyScheduleMax.deviceDays = TextUtils.join(",", scheduleDays)
        Gson().toJson(comfyScheduleMax)

        // The request goes out only on Wi-Fi with deviceStatus 1. On Wi-Fi with any other status
        // the offline message is shown instead, and no progress dialog is opened.
        if (InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(context).build().isWifiConnected
        ) {
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 1) {
                appProgressDialogs.showProgressDialog(
                    null,
                    false, com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX
                )
                // Edits go through edtMaxComfySchedule with 2, and new schedules through
                // postMaxComfySchedule with 1.
                if (curAdapterSchedulePosition > -1) {
                    networkClient.edtMaxComfySchedule(
                        comfyScheduleMax,
                        2
                    )
                } else {
                    networkClient.postMaxComfySchedule(
                        comfyScheduleMax, 1
                    )
                }
            } else {
                showOfflineMsg(context, this)
            }
        }
    }

    private fun sendPresetScheduleForBreezMaxToCloud(
        actionString: String?,
        cs0: String?,
        cs1: String?
    ) {
        val presetSettingsSchedule = ReqMaxSchedulePreset()
        presetSettingsSchedule.actionString = actionString
        presetSettingsSchedule.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        presetSettingsSchedule.deviceId = entityDevice!!.deviceBasicInfo.deviceId
        presetSettingsSchedule.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        val applianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = entityAppliance.applianceId.toString()
        applianceObject.applianceType = "AC"
        presetSettingsSchedule.applianceObject = applianceObject
        presetSettingsSchedule.applicationVersion = "6.2.4"
        presetSettingsSchedule.applicationType = "Android"
        presetSettingsSchedule.mobileDeviceId = AppController.getInstance().mobileDevId
        presetSettingsSchedule.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        presetSettingsSchedule.deviceTimeZoneName =
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        presetSettingsSchedule.label = entitySchedule.label
        presetSettingsSchedule.deviceScheduleTime = entitySchedule.scheduleTime
        presetSettingsSchedule.deviceTypeVersion =
            entityDevice!!.deviceBasicInfo.deviceTypeVersion
        presetSettingsSchedule.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        presetSettingsSchedule.preset = selectedId

        entitySchedule.presetSettingsId = selectedId

        presetSettingsSchedule.isRepeat = entitySchedule.isRepeat
        presetSettingsSchedule.deviceDays = TextUtils.join(",", scheduleDays)
        // Preset requests always use subType 1, unlike the comfy rules, which take it from
        // devShortActionTypes.
        presetSettingsSchedule.subType = 1
        if (cs0 == null) {
            presetSettingsSchedule.cs0 = "0"
        } else {
            presetSettingsSchedule.cs0 = cs0
        }

        if (cs1 == null) {
            presetSettingsSchedule.cs1 = "0"
        } else {
            presetSettingsSchedule.cs1 = cs1
        }

        entitySchedule.presetSettingsId = selectedId
        presetSettingsSchedule.scheduleId = entitySchedule.scheduleId
        presetSettingsSchedule.lastUpdatedAt = entitySchedule.lastUpdatedAt

        Gson().toJson(presetSettingsSchedule)

        if (InternetConnectionUtils.InternetConnectionUtilsBuilder().checkWifi(context).build().isWifiConnected
        ) {
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 1) {
                appProgressDialogs.showProgressDialog(
                    null,
                    false, com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX
                )
                // Same split as the comfy request: edit with 2 when a position is set, post with 1
                // for a new schedule.
                if (curAdapterSchedulePosition > -1) {
                    networkClient.edtMaxPresetSchedule(
                        presetSettingsSchedule,
                        2
                    )
                } else {
                    networkClient.postMaxPresetSchedule(
                        presetSettingsSchedule, 1
                    )
                }
            } else {
                showOfflineMsg(context, this)
            }
        }
    }


    /**
     * Preset schedules are sent only for SMART_BREEZ_MAX, but the comfy types go to the Max comfy
     * request whatever the device type. For CUSTOM the action is stored in baseString first, so
     * other device types only update the entity here.
     */
    private fun sendScheduleToCloud(action: String?, cs0: String?, cs1: String?) {
        // Add/Edit Schedule

        if (scheduleTypesEnum === ScheduleTypesEnum.PRESET) {
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType === com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX) {
                sendPresetScheduleForBreezMaxToCloud(action, cs0, cs1)

            }
        } else if (scheduleTypesEnum === ScheduleTypesEnum.COMFY_TEMP
            || scheduleTypesEnum === ScheduleTypesEnum.COMFY_HUMIDITY ||
            scheduleTypesEnum === ScheduleTypesEnum.COMFY_MAX
        ) {
            sendComfyScheduleForBreezMaxToCloud(action, cs0, cs1)
        } else if (scheduleTypesEnum === ScheduleTypesEnum.CUSTOM) {
            entitySchedule.baseString = action
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType
                === com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX
            ) {
                addMaxCustomSettingSchedule()
                return
            }
        }
    }


}

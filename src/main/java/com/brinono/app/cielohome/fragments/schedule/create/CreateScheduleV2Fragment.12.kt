package com.brinono.app.cielohome.fragments.schedule.create

import android.text.TextUtils
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.fragments.schedule.custom.CustomScheduleFragment
import com.brinono.app.cielohome.fragments.schedule.preset.PresetSchBottomSheet
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import com.brinono.smart.app.core.comfy.TemplateNameFragment
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import java.util.Locale

/**
 * Builds a schedule from a preset, custom settings or a rule type, and turns it into an action
 * string for the device.
 */
class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener, NetworkResponse,
    CallbackNetworkMapper, CallbackAppAlertBuilder {

    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entitySchedule: EntitySchedule

    private var isRuleRangeAvailable: Boolean = false
    private var rulesListingModel: DeviceRulesListingModel? = null

    private var swingInternalSupported = false

    private var scheduleName: MutableList<EntitySchedule> = ArrayList()
    private var scheduleDays: Array<String>
    private var devShortActionTypes: DevShortActionStringTypes

    private var selectedId: Int = 0
    private var rangeRuleValues = intArrayOf()
    private val onPresetSelect: (ResBreezMaxPreset) -> Unit
    private val onCustomSettingSelect: (AcSettings) -> Unit
    private val onCustomScheduleBackPress: () -> Unit
    private val listener: ICallbackBsAskingName
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    private fun openComfyNameAskingView() {

        // Only labels of custom schedules are passed as name history.
        val comfyAndScheduleNameHistory =
            scheduleName.filter { it.scheduleSubType == ScheduleTypesEnum.CUSTOM.scheduleType }.map { it.label }
        val fragment = TemplateNameFragment(
            isFromSch = true,
            editTextValue = getBinding().inCreateCustomTemplate.btnAddTemplateName.text.toString()
                .trim(),
            listener = listener,
            nameHistory = comfyAndScheduleNameHistory
        )
        AndroidFragmentUtils(activity)
            .addFragment(
                fragment,
                R.id.fragContainer,
                TemplateNameFragment::class.java.name
            )
    }

    private fun openCustomScheduleScreen() {
        var acSettings: AcSettings? = null
        // With no stored power, acSettings stays null and the custom screen opens with nothing
        // filled in.
        if (entitySchedule.power != null)
            acSettings = AcSettings.Builder()
                .setPower(entitySchedule.power)
                .setMode(entitySchedule.mode)
                .setTemp(entitySchedule.temp)
                .setFan(entitySchedule.fanSpeed)
                .setSwing(entitySchedule.swing)
                .setSwingInternal(entitySchedule.swingInternal)
                .setFanPercentage(entitySchedule.fanSpeedPercentage)
                .setLight(entitySchedule.light).build()

        val customScheduleFragment = CustomScheduleFragment(
            entityDevice = entityDevice,
            customSettingValues = acSettings,
            swingInternalSupported = swingInternalSupported
        )
        customScheduleFragment.setOnBackPressListener(onCustomScheduleBackPress)
        customScheduleFragment.setOnDoneClickListener(onCustomSettingSelect)
        AndroidFragmentUtils(requireActivity())
            .addFragment(
                fragment = customScheduleFragment,
                containerId = R.id.fragContainer,
                CustomScheduleFragment::class.java.name
            )
    }

    private fun openPresetBottomSheet() {
        // entityDevice must already be set here, otherwise the !! throws.
        val resBreezMaxList = entityDevice!!.entityDeviceMiniSplit.resBreezMaxList
        val devicePresetSchedulesId =
            entitySchedule.getPresetSettingsId()
        val presetBottomSheet = PresetSchBottomSheet(
            resBreezMaxList = resBreezMaxList,
            applianceMin = entityAppliance,
            devicePresetSchedulesId = devicePresetSchedulesId
        )
        presetBottomSheet.setOnDoneClickListener(onPresetSelect)
        presetBottomSheet.show(childFragmentManager, "preset_bottom_sheet")
    }

    private fun performMaxAction() {
        // Days are stored as one comma-separated string, so ["Mon","Tue"] becomes "Mon,Tue". This
        // is set before any action string is built.
        entitySchedule.setDays(TextUtils.join(",", scheduleDays))
        // Preset and custom schedules skip the rule range check. A selectedId of 0 also skips it,
        // so only a non-zero selection reaches checkIfIsInRange.
        if (scheduleTypesEnum == ScheduleTypesEnum.PRESET)
            proceedToGenerateActionString()
        else if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM)
            generateString()
        else if (selectedId == 0)
            proceedToGenerateActionString()
        else {
            //Check if rule off range and selected value are in range or not
            val msg = AcDeviceMsgUtils.checkIfIsInRange(
                requireContext(),
                scheduleTypesEnum.scheduleType,
                selectedId,
                rulesListingModel,
                0,
                false,
                appliance_id = entityAppliance.applianceId,
                dao = applianceRepository.getApplianceRulesDao(),
                isFahrenheit = entityAppliance.isFahrenheit
            )
            // A non-null message means the value is out of range. The alert is shown and no action
            // string is built until it is confirmed.
            msg?.let {
                showAlertWithMsgAndBtnTitle(
                    alertTitle = getString(R.string.error),
                    alertMessage = it,
                    positiveBtnTitle = getString(R.string.str_ok),
                    enumAppAlertAction = EnumAppAlertAction.CONFIRM_MSG,
                    listener = this
                )
            } ?: proceedToGenerateActionString()
        }
    }

    private fun performOtherAcAction() {
        entitySchedule.setDays(TextUtils.join(",", scheduleDays))
        // Rules are checked only when power is on. A schedule that turns the unit off skips the
        // range check.
        if (isRuleRangeAvailable && entitySchedule.power.lowercase(Locale.getDefault())
                .equals("on", true)
        ) {
            // rules are enabled by user. validate if their values are in range or out of range
            val isRuleRangeOutside =
                !(entitySchedule.temp >= rangeRuleValues[0] && entitySchedule.temp <= rangeRuleValues[1])
            if (isRuleRangeOutside) {
                // out of range. warn the user
                val msg = getString(R.string.comfy_range_out).format(
                    getString(R.string.schedule_str_name)
                )
                showAlertWithMsgAndBtnTitle(
                    alertTitle = getString(R.string.error),
                    alertMessage = msg,
                    positiveBtnTitle = getString(R.string.str_ok)
                )
            } else
                generateString()
        } else
            generateString()
    }

    private fun powerOnVisibility(power: String) {
        val binding = getBinding().layoutCustom
        // Only the exact lowercase "on" shows the full set of views. Any other value is treated as
        // power off.
        if (power == "on") screenLessVisibility()
        // power off scenario.
        else hideAllCustomViewsExceptPower()
    }

    private fun proceedToGenerateActionString() {
        // When dbLocalFileStatus is 1, every schedule type takes the short action string path,
        // whatever scheduleTypesEnum holds.
        if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1) {
            getDevMultiStringGenerator().generateShortActionString(
                devShortActionTypes,
                entityDevice!!,
                entityDevice!!.entityDeviceMiniSplit,
                entityAppliance,
                selectedId
            )
        } else if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP || scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY || scheduleTypesEnum == ScheduleTypesEnum.PRESET) {
            getDevMultiStringGenerator().generateShortActionString(
                devShortActionTypes,
                entityDevice!!,
                entityDevice!!.entityDeviceMiniSplit,
                entityAppliance,
                selectedId
            )
        } else {
            // Work on a deep copy so the schedule and comfy flags and the preset id never change
            // the device model that the rest of the screen reads.
            val copy = entityDevice!!.entityDeviceMiniSplit.deepCopy
            copy.setWithScheduleAndComfy(true)
            copy.setActivePresetId(selectedId)
            getDevMultiStringGenerator().generateActionString(
                EnumRulesUtils.ALL,
                EnumAcActionPerformed.POWER,
                entityDevice!!,
                copy
            )
        }
    }
}

package com.brinono.app.cielohome.fragments.schedule.create

import android.widget.CompoundButton
import android.widget.TimePicker
import com.brinono.app.cielohome.R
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
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone

class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener, NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder {

    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entitySchedule: EntitySchedule
    private lateinit var devShortActionTypes: DevShortActionStringTypes
    private var selectedId: Int = 0
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum

    private fun onComfyItemSelection(comfyRule: ResMyRules.MyRules?) {
        val comfyValue = onComfySelected(comfyRule)

        when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> getBinding().layoutComfyMax.apply {
                this.tvComfyTempName.text = comfyValue
                if (comfyRule != null) {
                    this.heatLayout.tvTemp.text = comfyRule.heatTemp.toString().getValueInTemp()
                    this.coolLayout.tvTemp.text = comfyRule.coolTemp.toString().getValueInTemp()

                    // A coolFan of 0 shows disabled; any other value shows enabled.
                    val fanValue = if (comfyRule.coolFan == 0) getString(R.string.disabled)
                    else getString(R.string.enabled)

                    this.coolLayout.tvFan.text = fanValue

                    grpSchDetail.makeVisible()

                    // The fan row is only ever shown on the cool side, and only when the appliance
                    // has fan mode.
                    heatLayout.grpFanSettings.makeVisibilityGone()

                    if (entityAppliance.isCoolModeAvailable) coolLayout.grpCoolSetPoint.makeVisible()
                    else coolLayout.grpCoolSetPoint.makeVisibilityGone()

                    if (entityAppliance.isHeatModeAvailable) heatLayout.root.makeVisible()
                    else heatLayout.root.makeVisibilityGone()

                    if (entityAppliance.isFanModeAvailable) coolLayout.grpFanSettings.makeVisible()
                    else coolLayout.grpFanSettings.makeVisibilityGone()

                } else grpSchDetail.makeVisibilityGone()
            }

            // These kinds show just the type label and the rule name, with no setpoint details.
            ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> getBinding().layoutComfy.apply {
                this.tvComfyType.text =
                    if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY) getString(R.string.comfyhumidity)
                    else getString(R.string.schedule_str_comfy)
                this.tvComfyTempName.text = comfyValue
            }

            else -> {
            }
        }
        // Runs for both a chosen rule and a cleared one (null), so the save button always reflects
        // the latest selection.
        enableSaveButton()
    }

    private fun onComfySelected(comfyRule: ResMyRules.MyRules?): String {
        // A null rule or a null templateId gives 0, the disabled state; selectedId is above 0 only
        // when comfyRule is non-null, which the !! below relies on.
        selectedId = comfyRule?.templateId ?: 0
        // A status of 1 means the device has its local db file
        devShortActionTypes = if (selectedId > 0) setComfyShortStringType(comfyRule!!.ruleType)
        else when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> DevShortActionStringTypes.COMFY_MAX_DISABLE
            ScheduleTypesEnum.COMFY_TEMP -> {
                // entityDevice must be set before disabling a COMFY_TEMP or COMFY_HUMIDITY
                // schedule, or the !! throws.
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1) DevShortActionStringTypes.COMFY_TEMP_DISABLE
                else DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB
            }
            else -> {
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1) DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE
                else DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB
            }
        }

        val comfyRuleTypeValue = if (selectedId > 0) comfyRule!!.templateName
        else getString(R.string.str_disabled)

        // Set from whether a rule was passed, not from selectedId, so a rule without a templateId
        // still counts as enabled.
        entitySchedule.isComfyEnabled = if (comfyRule == null) 0 else 1

        // With no rule chosen, the stored rule type follows the schedule kind instead.
        val comfyRuleType = comfyRule?.ruleType
            ?: when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_HUMIDITY -> 3
                ScheduleTypesEnum.COMFY_TEMP -> 1
                else -> 4
            }
        entitySchedule.comfyRuleType = comfyRuleType
        entitySchedule.comfyRuleTemplate = selectedId
        entitySchedule.label = comfyRuleTypeValue

        return comfyRuleTypeValue
    }

    /**
     * Stores the time as "hour:minute", with each part passed through convertTimeDigitLength.
     */
    private val onTimeChanged: (TimePicker, Int, Int) -> Unit = { view, hour, min ->
        val strMins = "${hour.convertTimeDigitLength()}:${min.convertTimeDigitLength()}"
        entitySchedule.scheduleTime = strMins
        enableSaveButton()
    }

    private val isRepeatCheckChanged: (CompoundButton, Boolean) -> Unit = { view, isChecked ->
        if (view.isPressed) {
            entitySchedule.isRepeat = if (isChecked) 1 else 0
            enableSaveButton()
        }
    }

}

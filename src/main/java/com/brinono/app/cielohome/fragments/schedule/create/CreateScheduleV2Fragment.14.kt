package com.brinono.app.cielohome.fragments.schedule.create

import android.text.format.DateFormat
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.network.NetworkClient
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.uiviews.AppProgressDialogs
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible

class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener, NetworkResponse,
    CallbackNetworkMapper, CallbackAppAlertBuilder {

    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entitySchedule: EntitySchedule

    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private var isFromDelete: Boolean = false
    private var isRuleRangeAvailable: Boolean = false
    private var swingInternalSupported: Boolean = false

    private var scheduleName: MutableList<EntitySchedule> = mutableListOf()
    private var scheduleList: MutableList<EntitySchedule> = mutableListOf()
    /**
     * parentName is ignored, and only the chosen settings are applied.
     */
    val listener: ICallbackBsAskingName = object : ICallbackBsAskingName {
        override fun onUserCustomConfiguration(acConfigureSettings: AcSettings, parentName: String) {
            upDateCustomObject(configureSettings = acConfigureSettings)
        }
    }
    private lateinit var devShortActionTypes: DevShortActionStringTypes
    private val myRulesList = mutableListOf<ResMyRules.MyRules>()

    private var selectedId: Int = 0
    private var rangeRuleValues: IntArray = intArrayOf()

    /**
     * Any type other than COMFY_MAX or COMFY falls through to the humidity actions. Every branch
     * except COMFY_MAX dereferences entityDevice, so it must be loaded before this is called.
     */
    private fun setComfyShortStringType(type: Int): DevShortActionStringTypes {
        return when (type) {
            AppUtils.TYPE_COMFY_MAX -> { DevShortActionStringTypes.COMFY_MAX }
            AppUtils.TYPE_COMFY -> {
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                    DevShortActionStringTypes.COMFY_TEMPERATURE
                else
                    DevShortActionStringTypes.COMFY_TEMP_WITH_NO_LOCAL_DB
            }

            else -> {
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                    DevShortActionStringTypes.COMFY_HUMIDITY
                else
                    DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB
            }
        }
    }

    private fun setDevActionType() {
        when(scheduleTypesEnum) {
            ScheduleTypesEnum.PRESET -> {
                // This throws if entityDevice has not been set yet. A status of exactly 1 means a
                // local file is present, and any other value uses the no-local-DB variant.
                devShortActionTypes = if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                                                        DevShortActionStringTypes.PRESET
                                      else
                                            DevShortActionStringTypes.PRESET_WITH_NO_LOCAL_DB
            }

            ScheduleTypesEnum.COMFY_MAX -> {
                // Only a positive selectedId picks the enabled action; zero, the default, or a
                // negative id picks the disable variant.
                devShortActionTypes = if (selectedId > 0) DevShortActionStringTypes.COMFY_MAX
                                        else DevShortActionStringTypes.COMFY_MAX_DISABLE
            }

            ScheduleTypesEnum.COMFY_TEMP -> {
                // The outer check picks the local-DB or no-local-DB family, and the inner one
                // picks enabled or disabled, giving four possible results.
                devShortActionTypes = if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                                            if (selectedId > 0) DevShortActionStringTypes.COMFY_TEMPERATURE
                                            else DevShortActionStringTypes.COMFY_TEMP_DISABLE
                                        else
                                            if (selectedId > 0) DevShortActionStringTypes.COMFY_TEMP_WITH_NO_LOCAL_DB
                                            else DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB
            }

            ScheduleTypesEnum.COMFY_HUMIDITY -> {
                devShortActionTypes = if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                                           if (selectedId > 0) DevShortActionStringTypes.COMFY_HUMIDITY
                                           else DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE
                                       else
                                            if (selectedId > 0) DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB
                                            else DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB
            }

            else -> {}
        }
    }

    private fun setTemplateName(label: String) {
        binding.inCreateCustomTemplate.btnAddTemplateName.text = label
    }

    private fun setUpDeviceRules() {

        // Clearing before adding keeps repeated calls from stacking duplicate rules.
        if (myRulesList.size > 0) {
            myRulesList.clear()
        }

        myRulesList.addAll(
            MyDevRule.MyDevRuleBuilder().build().getAllDevRules(entityDevice!!.entityDeviceMiniSplit.myRules)
        )


        // A missing or disabled range rule turns range limits off. rangeRuleValues is not reset in
        // those cases and keeps its last values, so readers must check isRuleRangeAvailable first.
        MyDevRule.MyDevRuleBuilder().withRuleList(myRulesList).build().isRangeRuleEnabledInList()
            ?.let { model ->
                if (model.isEnabled == 1) {
                    rangeRuleValues = MyDevRule.MyDevRuleBuilder().build().fetchRulesLimit(model)
                    isRuleRangeAvailable = true
                } else {
                    isRuleRangeAvailable = false
                }
            } ?: run {
            isRuleRangeAvailable = false
        }
    }

    private fun showConfigCustomSetting() {
        binding.layoutCustom.apply {
            grpPower.makeVisibilityGone()
            grpFan.makeVisibilityGone()
            grpMode.makeVisibilityGone()
            grpTemp.makeVisibilityGone()
            grpSwing.makeVisibilityGone()
            grpSwingInternal.makeVisibilityGone()
            grpLight.makeVisibilityGone()
            divider.makeVisibilityGone()
            tvCustomView.ivArrow.makeVisibilityGone()
            tvConfigureSettings.makeVisible()
        }

        // The list is rebuilt from scheduleName before the label is derived, so the label reflects
        // only the current names.
        scheduleList.clear()
        scheduleList.addAll(scheduleName)
        entitySchedule.label = getScheduleLabel(scheduleList)
        setTemplateName(entitySchedule.label)
    }

    private fun showConfirmationView() {
        showConfirmationDialogWithTwoButton(
            context,
            getString(R.string.str_confirm),
            getString(R.string.str_confirm_del_msg),
            getString(R.string.yes),
            getString(R.string.no),
            EnumAppAlertAction.ACTION_FAILED,
            object : CallbackAppAlertBuilder {
                override fun <T> dismissWithOkButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                    // The flag is set before the request goes out, so it is already true when the
                    // result is handled.
                    isFromDelete = true
                    deleteScheduleRequest()
                }

                // Declining the confirmation leaves the schedule untouched.
                override fun <T> dismissWithCancelButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                }

                override fun <T> dismissWithContinueButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                }
            })
    }

    private fun swingVisibility(isInternalSupportAvailable: Boolean) {
        if (isInternalSupportAvailable) {
            // The internal swing row is shown only when the feature flag and the appliance base
            // string both allow it.
            if (swingInternalSupported && entityAppliance.multiBaseString.isSwingInternalAvailable())
                binding.layoutCustom.grpSwingInternal.makeVisible()
            else {
                binding.layoutCustom.grpSwingInternal.makeVisibilityGone()
            }
        } else {
            // On the default BreeZi variant, swing is fixed to "pos3" and its control is hidden,
            // so the user cannot pick another position.
            if (entityDevice!!.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
                entitySchedule.swing = "pos3"
                binding.layoutCustom.grpSwing.makeVisibilityGone()
            } else {
                if (entityAppliance.multiBaseString.isSwingAvailable())
                    binding.layoutCustom.grpSwing.makeVisible()
                else
                    binding.layoutCustom.grpSwing.makeVisibilityGone()
            }
        }
    }

    /**
     * Copies every current schedule field into a fresh AcSettings so the custom view matches the
     * schedule.
     */
    private fun updateCustomSettingObject() {
        onCustomSettingSelection(
            AcSettings.Builder().setPower_2(entitySchedule.power)
                .setMode_2(entitySchedule.mode)
                .setTemp_2(entitySchedule.temp)
                .setFan_2(entitySchedule.fanSpeed)
                .setSwing_2(entitySchedule.swing)
                .setLight_2(entitySchedule.light)
                .setSwingInternal_2(entitySchedule.swingInternal)
                .setFanPercentage_2(entitySchedule.fanSpeedPercentage)
                .build()
        )
    }

    override fun <T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        // Only a CONFIRM_MSG alert pops the top fragment, and all other actions are ignored here.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            FragmentUtil.removeFromTop(requireActivity(), 1)
        }
    }

    override fun initBaseSettings() {
        appProgressDialogs = AppProgressDialogs(requireContext())
        networkClient = NetworkClient(requireContext(), this)
        // The picker follows the device's 12/24-hour preference.
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        // Stale rules are dropped before onDeviceReady so that a rebuilt view does not reuse rules
        // from a previous device.
        myRulesList.clear()
        onDeviceReady()
    }
}

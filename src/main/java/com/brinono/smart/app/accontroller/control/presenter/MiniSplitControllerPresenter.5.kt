package com.brinono.smart.app.accontroller.control.presenter

import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.AcDeviceSettingMsgUtils

/**
 * Description : Mini split controller ka Presenter
 * Key Members:
 * - [iMiniSplitControllerView]: UI callback interface
 * - [cieloMiniSplitDeviceModel]: current device model
 * - [deviceRulesListingModel]: device ke saved rules
 * - [myDevRanges]: allowed temperature ranges (lower / upper limit)
 *
 */
class MiniSplitControllerPresenter : IMiniSplitPresenterView,
    UiRulesCallBack, IOnCountDownFinished,
    IOnBaseStringListener2, MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener,
    MiniSplitApplianceSettings.IApplianceSwingListener,
    MiniSplitApplianceSettings.IApplianceFanSpeedListener {
    // REF [iMiniSplitControllerView] — UI interface
    private val iMiniSplitControllerView: IMiniSplitControllerView
    // REF [cieloMiniSplitDeviceModel] — currently selected device data
    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null
    private var myDevRanges: ResMyRules.MyRules? = null
    // REF [listOfTempRangeActiveMode] — available temp suggestions for slider
    private lateinit var listOfTempRangeActiveMode: List<Int>
    private var deviceRulesListingModel: DeviceRulesListingModel? = null
    // REF [enumActionType] — context current action type
    private lateinit var enumActionType: EnumAcActionPerformed
    override fun doPowerAction(willCheckLastPowerActionType: Boolean, lastPowerState: String) {
        // The match is case-sensitive, so only lowercase "on" takes this branch. Rule-limit
        // clamping and the turbo and freeze-point checks run only when the device is on.
        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("on", ignoreCase = false)) {
            if (isRulesModelAvailable) {
                val listData: Array<String> = fetchRulesLimit()
                val lower_limit = AppUtils.convertStringToInt(listData[0])
                val upper_limit = AppUtils.convertStringToInt(listData[1])
                // A null temp counts as 0, so it is raised to any positive lower limit. With
                // limits 16..30, a temp of 32 becomes 30, and 10 becomes 16.
                if ((cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp ?: 0) < lower_limit) {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = AppUtils.convertStringToInt(listData[0])
                    iMiniSplitControllerView.setUpTempSliderValue()
                } else if ((cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp
                        ?: 0) > upper_limit
                ) {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = AppUtils.convertStringToInt(listData[1])
                    iMiniSplitControllerView.setUpTempSliderValue()
                }
            }
            checkPresetRetainStatus(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode)
            if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                            EnumDefaultActionNames.POWER.actionName,
                            RemoteConfig.APPLIANCE_CONFIG_TURBO,
                            RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION
                        ) == true
                    ) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "off"
                        iMiniSplitControllerView.onTurboValue()
                    }
                }
            }
            if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                            EnumDefaultActionNames.POWER.actionName,
                            RemoteConfig.APPLIANCE_CONFIG_FP,
                            RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION
                        ) == true
                    ) {
                        // The mode goes back to the one recorded before freeze point was entered.
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
                        refreshGui(false)
                    }
                    // The freeze-point path sends the state through generateAcString with POWER as
                    // the action type and returns early, so actionPower is skipped.
                    enumActionType = EnumAcActionPerformed.POWER
                    generateAcString()
                    return
                }
            }

            actionPower(false)
        } else {
            // The caller's last-power flags are passed only in the off case; the on case always
            // passes false.
            checkPresetRetainStatus(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode)
            actionPower(willCheckLastPowerActionType, lastPowerState)
        }
    }

    override fun enableDisableComfyMyRules(myRules: ResMyRules.MyRules, status: Int) {
        try {
            // Disabling matches on ruleType alone, while enabling also needs a matching
            // templateId. Only the first match changes. The whole list is then serialized back
            // into myRules, so the stored string follows the listing model.
            if ((deviceRulesListingModel?.getAllRulesOfDevice()?.size ?: 0) > 0) {
                if (status == 0) {
                    deviceRulesListingModel?.getAllRulesOfDevice()
                        ?.find { it.ruleType == myRules.ruleType }
                        ?.isEnabled = 0
                } else {
                    deviceRulesListingModel?.getAllRulesOfDevice()
                        ?.find { it.ruleType == myRules.ruleType && it.templateId == myRules.templateId }
                        ?.isEnabled = 1
                }
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules =
                    AppUtils.convertObjectJSONToString(deviceRulesListingModel?.getAllRulesOfDevice())
            }
        } catch (e: Exception) {
            // catched any error
        }
    }

    /**
     * Returns [lower, upper] as strings. Lower defaults to "0" and upper to "" when no matching
     * entry exists. Every subType other than "lower" (case-insensitive) is written to the upper
     * slot, and a later entry overwrites an earlier one.
     */
    override fun fetchRulesLimit(): Array<String> {
        val listData = arrayOf("0", "")
        if ((myDevRanges?.status?.size ?: 0) > 0) {
            myDevRanges?.status?.forEach {
                if (it.subType.equals("lower", ignoreCase = true).not()) {
                    listData[1] = it.limit
                } else {
                    listData[0] = it.limit
                }
            }
        }
        return listData
    }

    override fun fetchSliderCurPosition(curTemp: Int): Int {
        val indexValue: Int = AcDeviceSettingMsgUtils.getNearestPointFromList(listOfTempRangeActiveMode, curTemp)
        // When no nearest point is found (-1), the slider falls back to index 0.
        return if (indexValue == -1) 0 else indexValue
    }
}

package app.core

import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType
import com.brinono.smart.app.core.network.response.ResMyRules

class MiniSplitControlPresenter : PresetChangeListener, DeviceStateListener, ActionWaitListener,
    ActionResultListener, MiniSplitControlCallbacks.PresetSelectionCallback,
    MiniSplitControlCallbacks.TempChangeCallback, MiniSplitControlCallbacks.PowerStateCallback,
    MiniSplitControlCallbacks.ModeSelectionCallback {
        private var deviceRulesListingModel: DeviceRulesListingModel? = null
        private var myDevRanges: ResMyRules.MyRules? = null
        private var cieloMiniSplitDeviceModel: DeviceEntity? = null
        private var iStringGenerator: ActionStringGenerator? = null
        private var enumActionType: EnumAcActionPerformed? = null
        private val iMiniSplitControllerView: MiniSplitControllerView

        /**
         * Temperature points for the active mode; fetchSliderCurPosition snaps slider positions to
         * these values.
         */
        private var listOfTempRangeActiveMode: List<Int> = ArrayList()

        constructor(mvpView: MiniSplitControllerView) {
                iMiniSplitControllerView = mvpView
        }

        override fun doPowerAction(isFromGeo: Boolean, lastPowerState: String) {
                // Power currently "on" means this branch turns the unit off.
                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("on")) {
                        if (isRulesModelAvailable()) {
                                val rulesLimitArray: Array<String> = fetchRulesLimit()
                                val lowerLimits: Int = convertStringToInt(rulesLimitArray[0])
                                val upperLimits: Int =
                                        convertStringToInt(rulesLimitArray[1])
                                // A missing temperature counts as 0, so any lower limit above 0
                                // raises it to that limit.
                                val temp: Int = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp ?: 0
                                // Clamps the temperature into the rule range before the power
                                // command, and moves the slider only if the value changed. With
                                // limits 18 and 30, a temperature of 16 becomes 18 and 32 becomes
                                // 30.
                                if (temp < lowerLimits) {
                                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                                                convertStringToInt(rulesLimitArray[0])
                                        iMiniSplitControllerView.setUpTempSliderValue()
                                } else if ((cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp ?: 0) > upperLimits) {
                                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                                                convertStringToInt(rulesLimitArray[1])
                                        iMiniSplitControllerView.setUpTempSliderValue()
                                }
                        }
                        val appMode: String? = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode
                        checkPresetRetainStatus(appMode)

                        // Turbo is cleared locally only when the appliance shows turbo, turbo is
                        // on, and remote config says a power action disables it.
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay==1 &&
                                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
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
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay==1 &&
                                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode ==
                                                EnumDefaultSettingValue.Freeze_Point.defaultValue
                        ) {
                                if (cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                                                EnumDefaultActionNames.POWER.actionName,
                                                RemoteConfig.APPLIANCE_CONFIG_FP,
                                                RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION
                                        ) == true
                                ) {
                                        // Leave freeze point by restoring the mode used before it
                                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode =
                                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
                                        refreshGui(false)
                                }
                                // In freeze point mode the power command goes through
                                // generateAcString with POWER instead of actionPower(false).
                                enumActionType = EnumAcActionPerformed.POWER
                                generateAcString()
                        } else {
                                actionPower(false)
                        }
                } else
                        //Power On
                {
                        // Preset retention is checked before the power-on command so the preset
                        // state matches the mode being sent.
                        checkPresetRetainStatus(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode)
                        actionPower(isFromGeo, lastPowerState)
                }
        }

        override fun enableDisableComfyMyRules(myRules: ResMyRules.MyRules, isEnabled: Int) {
                try {
                        // With no rules loaded, nothing changes and no string is written.
                        if ((deviceRulesListingModel?.allRulesOfDevice?.size?:0) > 0) {
                                if (isEnabled == 0) {
                                        // Disabling matches on ruleType alone and touches only the
                                        // first such rule. Enabling also needs templateId to match
                                        // and always sets 1.
                                        deviceRulesListingModel?.allRulesOfDevice?.firstOrNull { it.ruleType == myRules.ruleType }?.isEnabled =
                                                isEnabled
                                } else {
                                        deviceRulesListingModel?.allRulesOfDevice?.firstOrNull { it.ruleType == myRules.ruleType && it.templateId == myRules.templateId }?.isEnabled =
                                                1
                                }
                                // Writes the whole rule list back as a JSON string, so the device
                                // model reflects the new enabled flag.
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules =
                                        convertObjectJSONToString(deviceRulesListingModel?.allRulesOfDevice)
                        }
                } catch (e: Exception) {
                }
        }

        /**
         * Defaults are "0" for the lower limit and "" for the upper. Any subType other than
         * "lower" fills the upper slot, and when several entries share a slot, the last one wins.
         */
        override fun fetchRulesLimit(): Array<String> {
                val rulesLimitArray: Array<String> =
                        arrayOf("0", "")
                if (myDevRanges?.status?.size ?: 0 > 0) {
                        for (listStatusRules: ResMyRules.ActionList in myDevRanges!!.status) {
                                if (listStatusRules.subType.equals("lower", ignoreCase = true)) {
                                        rulesLimitArray[0] = listStatusRules.limit
                                } else {
                                        rulesLimitArray[1] = listStatusRules.limit
                                }
                        }
                }
                return rulesLimitArray
        }

        /**
         * A -1 from the nearest-point lookup is returned as 0, so callers never get a negative
         * position.
         */
        override fun fetchSliderCurPosition(position: Int): Int {
                val curPos: Int =
                        ImageUrlUtils.getNearestPointFromList(listOfTempRangeActiveMode, position)
                return if (curPos == -1) 0 else curPos
        }

        override fun generateAction(
                enumRulesUtils: EnumRulesUtils,
                enumActionType: EnumAcActionPerformed,
                actionDetail: MiniSplitEntity
        ) {
                iStringGenerator!!.generateActionString(
                        EnumRulesUtils.FP_LOWER, EnumAcActionPerformed.POWER,
                        cieloMiniSplitDeviceModel, actionDetail
                )
        }

        override fun generateActionStringForTimer() {
                // A timer action is built only when deviceStatus is 1; otherwise the view shows
                // dialog 2.
                if (cieloMiniSplitDeviceModel != null && cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceStatus == 1) {
                        // The toggled power is set on copyObject, not written to
                        // entityDeviceMiniSplit itself.
                        val copyObject: MiniSplitEntity? = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
                        copyObject?.customScheduleWithNoLocalDb = true
                        enumActionType = EnumAcActionPerformed.POWER
                        copyObject?.apply {
                                // Inverts the current power: "on" gives "off", and any other
                                // value, including null, gives "on".
                                power = if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") {
                                        "off"
                                } else {
                                        "on"
                                }
                        }
                        iStringGenerator!!.generateActionString(
                                EnumRulesUtils.TIMER,
                                enumActionType,
                                cieloMiniSplitDeviceModel,
                                copyObject
                        )
                } else {
                        iMiniSplitControllerView.onShowDialog(2)
                }
        }

}

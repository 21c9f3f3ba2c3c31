package app.core

import android.content.Context
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDebugTags
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import com.google.firebase.crashlytics.FirebaseCrashlytics

// This file shows one part of a larger presenter class that drives the mini-split control screen.
// This part handles device display lists, rule lookups, background selection, UI state updates
// and the callbacks that receive rule and list changes.
// Listed members used here, declared in other parts:
//   private fun applyUiRuleOnMode()
//   private fun getComfyHeader(i: Int): DeviceAction
class MiniSplitControlPresenter(
    val context: Context?,
    val applianceRepository: ApplianceRepository,
    val codesRulesRepository: CodesRulesRepository,
    private val iMiniSplitControllerView: MiniSplitControllerView
) : PresetChangeListener,
    DeviceStateListener,
    ActionWaitListener,
    ActionResultListener, TempListListener, ModeListListener, SwingListListener,FanSpeedListener {

    private var deviceRulesListingModel: DeviceRulesListingModel? = null
    private var cieloMiniSplitDeviceModel: DeviceEntity? = null
    private var listOfSwings: List<DeviceAction>? = null
    private var listOfHorizontalSwings: List<DeviceAction>? = null
    private var listOfFanSpeeds: List<DeviceAction>? = null
    private var listOfModes: List<DeviceAction>? = null
    private var fpRules: MyRules? = null
    private var myDevRanges: MyRules? = null
    private var miniSplitTempRangeDataModel: MiniSplitTempRangeDataModel? = null
    private var enumActionType: EnumAcActionPerformed? = null
    private var lastActionTime: Long = 0
    private var actionDetail: MiniSplitEntity? = null
    private var willComfyDisplayToUser = false

    private var iStringGenerator: ActionStringGenerator? = null

    override fun getDevDisplayList(withSelection: Boolean, type: Int): List<DeviceAction> {
        val lstOfActions: MutableList<DeviceAction> = ArrayList()

        // Add comfy rules
        lstOfActions.add(getComfyHeader(1))
        // Throws a NullPointerException if the listing model or its comfyAndHumidity list is still
        // null, so rules must be loaded before this is called. The comfy header (1) is added once,
        // even when no comfy rule follows.
        deviceRulesListingModel?.comfyAndHumidity!!.let { comfyList ->
            for (rule in comfyList) {
                if (rule.ruleType == AppUtils.TYPE_COMFY) {
                    val devComfy = DeviceAction()
                    devComfy.comfyRules = rule
                    devComfy.originalValue = devComfy.comfyRules!!.templateId.toString()
                    devComfy.displayValue = devComfy.comfyRules!!.templateName

                    // Without selection, comfySelected keeps whatever DeviceAction starts with.
                    // Only isEnabled == 1 counts as selected.
                    if (withSelection) {
                        if (rule.isEnabled == 1) devComfy.comfySelected = true
                        else devComfy.comfySelected = false
                    }
                    devComfy.type = type
                    lstOfActions.add(devComfy)
                }

                // Add humidifier
                if (rule.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                    // Header 3 is added before every humidity rule, so two humidity rules produce
                    // two headers.
                    lstOfActions.add(getComfyHeader(3))
                    val humidifierComfy = DeviceAction()
                    humidifierComfy.comfyRules = rule
                    humidifierComfy.originalValue = humidifierComfy.comfyRules!!.templateId.toString()
                    humidifierComfy.displayValue = humidifierComfy.comfyRules!!.templateName

                    if (withSelection) {
                        if (rule.isEnabled == 1) humidifierComfy.comfySelected = true else humidifierComfy.comfySelected = false
                    }
                    humidifierComfy.type = type
                    lstOfActions.add(humidifierComfy)
                }
            }
        }

        return lstOfActions
    }

    override fun isComfyDisplaying(): Boolean {
        return willComfyDisplayToUser
    }

    override fun getFpTemplateRule(): MyRules? {
        // Fahrenheit is assumed when the appliance flag is unavailable.
        return DeviceRulesHelper.generateMyFpComfyTemplate(fpRules, cieloMiniSplitDeviceModel?.deviceBasicInfo?.macAddress?:"", cieloMiniSplitDeviceModel?.entityAppliance?.isApplianceFahrenheit?: true)
    }

    override fun isRulesModelAvailable(): Boolean {
        // Ranges count as available only when loaded and isEnabled == 1.
        if (myDevRanges==null)
            return false
        return (myDevRanges!!.isEnabled == 1)
    }

    /**
     * Falls back to (0, 0) until onTempListReady has supplied a range model.
     */
    override fun getTempRangeIndexes(): Pair<Int, Int> {
        val selectedIndexes = Pair(
            miniSplitTempRangeDataModel?.minRangeCenterPointIndex ?: 0,
            miniSplitTempRangeDataModel?.maxRangeCenterPointIndex ?: 0
        )
       return selectedIndexes
    }

    override fun isTempRangeApplied(): Boolean = miniSplitTempRangeDataModel?.rangeApplied ?: false

    override fun getSpBgResources(): Int {
        // The match is case-sensitive, and a null power falls through to the mode check. A null or
        // unknown mode gets the cool border, and "freezepoint" shares the heat border.
        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("off", false))
            return  R.drawable.bg_ctrl_idle_border
        return when (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode) {
            "auto" -> R.drawable.bg_ctrl_auto_border
            "heat" -> R.drawable.bg_ctrl_heat_border
            "cool" -> R.drawable.bg_ctrl_cool_border
            "fan" -> R.drawable.bg_ctrl_fan_border
            "dry" -> R.drawable.bg_ctrl_dry_border
            "freezepoint" -> R.drawable.bg_ctrl_heat_border
            else -> R.drawable.bg_ctrl_cool_border
        }
    }

    var isFanSpeedVanish: Boolean = false
        private set
    var isModeVanish: Boolean = false
        private set
    var isSwingVanish: Boolean = false
        private set
    var isTempVanish: Boolean = false
        private set
    override fun onRefreshStat() {
        // Power off hides fan speed, swing and temperature but leaves the mode flag as it was.
        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("off", false)) {
            isFanSpeedVanish = true
            isSwingVanish = true
            isTempVanish = true
        } else applyUiRuleOnMode()
    }

    override fun onRulesAppliedSuccess(ruleVal: String?, ruleType: EnumRulesTypes?, rulesFor: EnumRulesUtils?, isRuleApplied: Boolean, ruleMsg: String?) {
        when (ruleType) {
            EnumRulesTypes.TEMP -> {
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setTemp(AppUtils.convertStringToInt(ruleVal))
                // Only TEMP notifies the view, and this throws if the device model or its
                // mini-split entity is null. The other rule types just update the entity.
                iMiniSplitControllerView.onSpValue(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.temp)
            }
            EnumRulesTypes.MODE -> cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setMode(ruleVal)
            EnumRulesTypes.SWING -> cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setSwing(ruleVal)
            EnumRulesTypes.FAN_SPEED -> cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setFanSpeed(ruleVal)
            else -> {}
        }
    }

    override fun onRulesAppliedError(msg: String?, ruleTypes: EnumRulesTypes?, rulesFor: EnumRulesUtils?) {
    }

    override fun onTempListReady(tempRangeDataModel: MiniSplitTempRangeDataModel) {
        miniSplitTempRangeDataModel = tempRangeDataModel
    }

    /**
     * The timestamp is updated even when no action was performed.
     */
    override fun onActionWaitTimerFinished() {
        try {
            lastActionTime = AppUtils.getCurrentTimeStampInMilliSeconds()
            if (enumActionType != EnumAcActionPerformed.NONE) {
                // Dereferencing actionDetail first means a null detail throws here and is reported
                // below, so no action string is generated for it. A null enumActionType is not
                // NONE and still proceeds.
                actionDetail!!.temp
                iStringGenerator?.generateActionString(EnumRulesUtils.ALL, enumActionType, cieloMiniSplitDeviceModel, actionDetail)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun onErrorGeneratingString(deviceEntity: DeviceEntity?, rulesFor: EnumRulesUtils?) {
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.isCustomScheduleWithNoLocalDb =false
    }

    /**
     * Returns the index of the first entry whose originalValue equals setUnit. No match also gives
     * 0, the same as a match on the first entry. The list must have arrived through
     * onSwingListReady, otherwise this throws.
     */
    override fun getHorizontalSelectedIndex(setUnit: String?): Int {
        var currentIndex = 0

        listOfHorizontalSwings!!.forEach {
            if (it.originalValue == setUnit){
                return currentIndex
            }
            currentIndex++
        }
        return 0
    }

    override fun getSwingSelectedIndex(setUnit: String?): Int {
        var currentIndex = 0

        listOfSwings!!.forEach {
            if (it.originalValue == setUnit){
                return currentIndex
            }
            currentIndex++
        }
        return 0
    }

    override fun onBaseStringReady(deviceEntity: DeviceEntity?, actionEntity: MiniSplitEntity?, rulesFor: EnumRulesUtils?, actionSubType: String?, temp: Int, unit: String?, additionalStart: String?, triggerSourceString: String?) {

        // The base string reaches the view only while no action timer is running. Otherwise it is
        // dropped.
        if (!ActionTimerManager.getInstance().isTimerAlreadyInProgress) {

            iMiniSplitControllerView.onBaseStringReady(actionEntity, rulesFor, actionSubType, temp.toString(), unit, additionalStart, triggerSourceString)
        } else {
            EnumDebugTags.TAG_ACTION_TIMER.tag
        }
    }

    /**
     * The horizontal list comes first in the parameters, so the order is easy to swap by mistake.
     */
    override fun onSwingListReady(horizontalSwing: List<DeviceAction>, swingList: List<DeviceAction>) {
        listOfSwings = swingList
        listOfHorizontalSwings = horizontalSwing
    }

    override fun onModeListReady(modesList: List<DeviceAction>) {
        listOfModes = modesList
    }

    override fun onFanSpeedListReady(fanSpeedList: List<DeviceAction>) {
        listOfFanSpeeds = fanSpeedList
    }
}

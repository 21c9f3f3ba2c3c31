package com.brinono.smart.app.accontroller.control.presenter

import android.content.Context
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDebugTags
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.metadata.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MiniSplitControllerPresenter(
    private val context: Context,
    private val applianceRepository: ApplianceRepository,
    private val codesRulesRepository: CodesRulesRepository,
    private val iMiniSplitControllerView: IMiniSplitControllerView
) : IMiniSplitPresenterView, UiRulesCallBack, IOnCountDownFinished, IOnBaseStringListener2, MiniSplitApplianceSettings.IApplianceTempRangesListener, MiniSplitApplianceSettings.IApplianceModeListener, MiniSplitApplianceSettings.IApplianceSwingListener, MiniSplitApplianceSettings.IApplianceFanSpeedListener {

    private lateinit var listOfSwings: List<MTFSModel>
    private lateinit var listOfHorizontalSwings: List<MTFSModel>
    private lateinit var listOfFanSpeeds: List<MTFSModel>
    private lateinit var listOfModes: List<MTFSModel>
    private var iStringGenerator: IGenerateActionString2? = null
    private lateinit var enumActionType: EnumAcActionPerformed

    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null
    private var miniSplitTempRangeDataModel: MiniSplitApplianceSettings.MiniSplitTempRangeDataModel? = null
    private var deviceRulesListingModel: DeviceRulesListingModel? = null
    private var actionDetail: MiniSplitActionDetail? = null
    private var lastActionTime: Long = 0

    private var swingVanish =false
    private var fanSpeedVanish =false
    private var modeVanish =false
    private var tempVanish =false
    private var willComfyDisplayToUser = true
    private var myDevRanges: ResMyRules.MyRules? = null

    override fun generateActionStringForTimer() {
        val deviceBasicInfo: DeviceTypeDb? = cieloMiniSplitDeviceModel?.deviceBasicInfo
        // The timer action runs only when deviceStatus is 1. Any other status, or no device model,
        // shows dialog 2 instead.
        if (deviceBasicInfo != null && deviceBasicInfo.deviceStatus == 1) {
            // The toggled power and the custom-schedule flag go onto deepCopy. The entity's own
            // power is only read, as the value to flip.
            val deepCopy = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
            deepCopy?.setCustomScheduleWithNoLocalDb(true)
            enumActionType = EnumAcActionPerformed.POWER
            if (deepCopy != null) {
                // the timer action toggles the current power state
                deepCopy.power = if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") "off" else "on"
            }
            // iStringGenerator must be set before this runs, or the !! throws here.
            iStringGenerator!!.generateActionString(EnumRulesUtils.TIMER, enumActionType, cieloMiniSplitDeviceModel, deepCopy)
            return
        }
        iMiniSplitControllerView.onShowDialog(2)
    }

    override fun getHorizontalSelectedIndex(value: String?): Int {
        var currentIndex = 0
        // Returns the index of the first entry whose originalValue matches. If nothing matches, it
        // returns 0, the first entry. The list must already be set by onSwingListReady, or this
        // throws.
        for (mtfsModel in listOfHorizontalSwings) {
            if (mtfsModel.originalValue.equals(value)) return currentIndex
            currentIndex++
        }
        return 0
    }

    override fun getTempRangeIndexes(): Pair<Int, Int> {
        // Both indexes are 0 until onTempListReady has supplied a range model.
        return Pair(
            miniSplitTempRangeDataModel?.minRangeCenterPointIndex ?:0,
            miniSplitTempRangeDataModel?.maxRangeCenterPointIndex ?:0,
        )
    }

    override fun isRulesModelAvailable(): Boolean {
        if (myDevRanges == null)
            return false;
        // Only an isEnabled of exactly 1 counts as available.
        return myDevRanges?.isEnabled == 1
    }

    /**
     * Used to determine the background border for the current power state and mode
     */
    override fun getSpBgResources(): Int {
        // "freezepoint" shares the heat border, and any other or null mode falls back to the cool
        // border.
        return if(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("off")) {
            R.drawable.bg_ctrl_idle_border
        }else{
            when(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode){
                "cool" -> R.drawable.bg_ctrl_cool_border
                "auto" -> R.drawable.bg_ctrl_auto_border
                "heat" -> R.drawable.bg_ctrl_heat_border
                "fan" -> R.drawable.bg_ctrl_fan_border
                "dry" -> R.drawable.bg_ctrl_dry_border
                "freezepoint" ->R.drawable.bg_ctrl_heat_border
                else -> R.drawable.bg_ctrl_cool_border
            }
        }
    }

    override fun isTempRangeApplied(): Boolean {
        return miniSplitTempRangeDataModel?.rangeApplied ?:false
    }
    override fun getSwingSelectedIndex(value: String?): Int {
        var currentIndex = 0
        // Same rule as the horizontal lookup: first match, else 0, and onSwingListReady must have
        // run first.
        for (mtfsModel in listOfSwings) {
            if (mtfsModel.originalValue.equals(value)) return currentIndex
            currentIndex++
        }
        return 0
    }
    /**
     * Any exception in this callback is reported to Crashlytics instead of being thrown out of the
     * timer.
     */
    override fun onActionWaitTimerFinished() {
        try{
            // The timestamp is recorded even when the action type is NONE and nothing is sent.
            lastActionTime = AppUtils.getCurrentTimeStampInMilliSeconds()
            // enumActionType is lateinit, so reading it before it is set throws into the catch
            // below.
            if (enumActionType != EnumAcActionPerformed.NONE) {
                // The !! throws when actionDetail is null, which skips string generation for that
                // tick.
                actionDetail!!.temp
                iStringGenerator?.generateActionString(EnumRulesUtils.ALL,enumActionType,cieloMiniSplitDeviceModel,actionDetail)
            }
        }catch (e: Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    override fun onRulesAppliedSuccess(
        value: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?,
        isFromUser: Boolean,
        modeRule: String?
    ) {
        // Only mode, temp, swing and fan speed are written back to the entity. Other rule types
        // are ignored.
        when(enumRulesTypes){
            EnumRulesTypes.MODE ->{
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode = value
            }

            EnumRulesTypes.TEMP ->{
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = AppUtils.convertStringToInt(value)
                // The !! throws if the entity is null, even though the line above skips the
                // assignment in that case.
                iMiniSplitControllerView.onSpValue(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.temp)
            }

            EnumRulesTypes.SWING ->{
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.swing = value
            }
            EnumRulesTypes.FAN_SPEED ->{
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = value
            }
            else -> {}
        }
    }

    override fun onErrorGeneratingString(
        actionDevState: CieloMiniSplitDeviceModel?,
        enumRulesUtils: EnumRulesUtils?
    ) {
        // This clears the flag on the entity itself, not on the deepCopy that
        // generateActionStringForTimer flagged.
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setCustomScheduleWithNoLocalDb(false)
    }

    override fun onBaseStringReady(
        actionDevState: CieloMiniSplitDeviceModel?,
        miniSplitActionDetail: MiniSplitActionDetail?,
        enumRulesUtils: EnumRulesUtils?,
        baseString: String?,
        dps: Int,
        cs0: String?,
        cs1: String?,
        workingBaseString: String?) {

        //only forwarded while no delayed action is pending
        if(!CountDownTimerDelayAction.getInstance().isTimerAlreadyInProgress) {
            iMiniSplitControllerView.onBaseStringReady(miniSplitActionDetail,enumRulesUtils,baseString,dps.toString(),cs0,cs1,workingBaseString)
        }else{
            // While a delayed action is pending, the base string is dropped and not sent to the
            // view.
            EnumDebugTags.TAG_ACTION_TIMER.tag
        }
    }

    override fun onModeListReady(modeList: List<MTFSModel>) {
       listOfModes = modeList
    }

    override fun onSwingListReady(horizontalSwingList: List<MTFSModel>, verticalSwingList: List<MTFSModel>) {
       listOfSwings = verticalSwingList
        listOfHorizontalSwings = horizontalSwingList
    }

    override fun onFanSpeedListReady(fanSpeedList: List<MTFSModel>) {
      listOfFanSpeeds = fanSpeedList
    }


    override fun onTempListReady(tempRangeDataModel: MiniSplitApplianceSettings.MiniSplitTempRangeDataModel) {
        miniSplitTempRangeDataModel = tempRangeDataModel
    }


    override fun isComfyDisplaying(): Boolean {
        return willComfyDisplayToUser
    }
    override fun onRefreshStat() {
        // A null power is not "off", so it goes through applyUiRuleOnMode. Powering off does not
        // change modeVanish.
        if(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("off")){
            swingVanish = true
            fanSpeedVanish = true
            tempVanish = true
        }else {
            applyUiRuleOnMode()
        }
    }

    fun isModeVanish(): Boolean {
        return modeVanish
    }

    fun isFanSpeedVanish(): Boolean {
        return fanSpeedVanish
    }

    fun isTempVanish(): Boolean {
        return tempVanish
    }

    fun isSwingVanish(): Boolean {
        return swingVanish
    }

    override fun getDevDisplayList(willCheckForEnabled: Boolean, type: Int): List<MTFSModel> {
        val rulesBasedMenu = mutableListOf<MTFSModel>()
        rulesBasedMenu.add(getComfyHeader(1))
        // deviceRulesListingModel must be set, or the !! throws. Rule types other than comfy and
        // comfy-humidity are skipped.
        deviceRulesListingModel?.comfyAndHumidity!!.forEach {
            if (it.ruleType == AppUtils.TYPE_COMFY){
                val mtfsModel = MTFSModel()
                mtfsModel.displayValue = it.templateName
                mtfsModel.originalValue = "${it.templateId}"
                mtfsModel.type = type
                if (willCheckForEnabled){
                    // isComfySelected is set only when willCheckForEnabled is true. Otherwise
                    // MTFSModel keeps its own default.
                    mtfsModel.isComfySelected = it.isEnabled == 1
                }
                mtfsModel.comfyRules = it
                rulesBasedMenu.add(mtfsModel)
            }else if (it.ruleType == AppUtils.TYPE_COMFY_HUMIDITY){
                // A header 3 is added before every humidity rule. For example, [comfy A, humidity
                // B, humidity C] gives [header 1, A, header 3, B, header 3, C].
                rulesBasedMenu.add(getComfyHeader(3))
                val mtfsModel = MTFSModel()
                mtfsModel.displayValue = it.templateName
                mtfsModel.originalValue = "${it.templateId}"
                if (willCheckForEnabled){
                    mtfsModel.isComfySelected = it.isEnabled == 1
                }
                mtfsModel.type = type
                mtfsModel.comfyRules = it
                rulesBasedMenu.add(mtfsModel)

            }
        }
        return rulesBasedMenu
    }

    fun getContext(): Context {
        return context
    }

    fun getApplianceRepository(): ApplianceRepository {
        return applianceRepository
    }

    fun getCodesRulesRepository(): CodesRulesRepository {
        return codesRulesRepository
    }
}

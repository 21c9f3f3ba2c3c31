package com.brinono.smart.app.accontroller.control.presenter

import com.brinono.smart.app.accontroller.control.ActionGenerationType
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.control.MiniSplitActionType
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import com.brinono.smart.app.core.utils.UIRulesUtils
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils

class MiniSplitControllerPresenter : IMiniSplitPresenterView, UiRulesCallBack,
    IOnCountDownFinished, IOnBaseStringListener2, MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener, MiniSplitApplianceSettings.IApplianceSwingListener, MiniSplitApplianceSettings.IApplianceFanSpeedListener {

    /**
     * The lateinit repository and view must be set before prepareActionForDevice is called.
     * Otherwise the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var codesRulesRepository: CodesRulesRepository
    private var uiRulesUtils: UIRulesUtils? = null
    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null
    private lateinit var iMiniSplitControllerView: IMiniSplitControllerView
    /**
     * This is lateinit and is not assigned in the ACTION_MAX_PRESET branches, so they reuse the
     * last action. If it was never assigned before, reading it throws.
     */
    private lateinit var enumActionType: EnumAcActionPerformed

    /**
     * This routes a UI action by how it was produced (STATIC, INC_DEC or DYNAMIC). It clears
     * conflicting states such as turbo, freeze point, follow me and comfy max, then refreshes the
     * view and builds the string. Any other generation or action type is ignored.
     */
    override fun prepareActionForDevice(
        actionGenerationType: ActionGenerationType,
        actionType: MiniSplitActionType,
        isSameAction: Boolean
    ) {

        when (actionGenerationType) {
            ActionGenerationType.STATIC->{
                // Swing, horizontal swing and the max preset keep the active preset. Every other
                // action drops it to 0 before anything else runs.
                if(actionType != MiniSplitActionType.ACTION_SWING && actionType != MiniSplitActionType.ACTION_HORIZONTAL_SWING && actionType != MiniSplitActionType.ACTION_MAX_PRESET ){
                    // set preset 0
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    //refresh gui
                    iMiniSplitControllerView.onPresetValue()
                }
                when(actionType){
                    MiniSplitActionType.ACTION_MODE ->{
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay  == 1 && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on" ) { disableTurboIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            if(CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)){
                                if( cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1) { disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            }
                        }
                        enumActionType = EnumAcActionPerformed.MODE
                        refreshGui(false)  // mode
                        generateAcString()
                    }
                    // In STATIC, the max preset redraws the preset without resetting it. In
                    // INC_DEC it only generates the string.
                    MiniSplitActionType.ACTION_MAX_PRESET ->{
                        iMiniSplitControllerView.onPresetValue()
                        generateAcString()
                    }
                    else -> {}
                }
            }
            ActionGenerationType.INC_DEC -> {
                if(actionType != MiniSplitActionType.ACTION_SWING && actionType != MiniSplitActionType.ACTION_HORIZONTAL_SWING && actionType != MiniSplitActionType.ACTION_MAX_PRESET ){
                    // set preset 0
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    //refresh gui
                    iMiniSplitControllerView.onPresetValue()
                }
                when(actionType){
                    MiniSplitActionType.ACTION_TEMP -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                        if (entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) { disableFpIfAllow(EnumDefaultActionNames.TEMP.actionName) }
                        if (entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.TEMP.actionName) } }
                        // The slider is set up after freeze point and turbo have been cleared, so
                        // it reflects the state after they were disabled.
                        iMiniSplitControllerView.setUpTempSliderValue()
                        enumActionType = EnumAcActionPerformed.TEMP
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_FAN_SPEED -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) { disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.actionName) }
                            if (entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.actionName) } }
                        enumActionType = EnumAcActionPerformed.FAN_SPEED
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_SWING -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) { disableFpIfAllow(EnumDefaultActionNames.SWING.actionName) }
                            if (entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.SWING.actionName) } }
                        enumActionType = EnumAcActionPerformed.SWING
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_HORIZONTAL_SWING -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) { disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.actionName) }
                            if (entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.actionName) } }
                        enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_MODE ->{
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay  == 1 && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on" ) { disableTurboIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            if(CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)){
                                if( cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1) { disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            }
                        }
                        enumActionType = EnumAcActionPerformed.MODE
                        refreshGui(false)  // mode
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_MAX_PRESET ->{
                        generateAcString()
                    }
                    else -> {}
                }
            }
            ActionGenerationType.DYNAMIC -> {
                // In DYNAMIC, the preset is reset only on Breez Edge devices, and never for follow
                // me, light, swing, horizontal swing, max preset or mode.
                if(actionType != MiniSplitActionType.ACTION_FOLLOW_ME && actionType != MiniSplitActionType.ACTION_LIGHT &&
                    actionType != MiniSplitActionType.ACTION_SWING &&  actionType != MiniSplitActionType.ACTION_HORIZONTAL_SWING &&
                    actionType != MiniSplitActionType.ACTION_MAX_PRESET
                ){
                    if(cieloMiniSplitDeviceModel != null
                        && cieloMiniSplitDeviceModel?.deviceBasicInfo != null
                        && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezEdge
                        && actionType != MiniSplitActionType.ACTION_MODE
                    ){ // Breez Edge
                        // set preset 0
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                        //refresh gui
                        iMiniSplitControllerView.onPresetValue()
                    }
                }

                when(actionType){
                    MiniSplitActionType.ACTION_TEMP -> {
                        // This requires a loaded model, since the !! throws on null. Unlike the
                        // other DYNAMIC branches, the freeze point and turbo checks here use the
                        // non-null entities directly.
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel!!.entityAppliance.isFreezePointDisplay == 1) {
                                // In DYNAMIC, freeze point and turbo are cleared only when the
                                // appliance displays them (flag == 1). The slider is re-read after
                                // each one is cleared.
                                if (entityDeviceMiniSplit.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                                    disableFpIfAllow(EnumDefaultActionNames.TEMP.actionName)
                                    iMiniSplitControllerView.setUpTempSliderValue()
                                }
                            }
                            if (cieloMiniSplitDeviceModel!!.entityAppliance.isTurboDisplay == 1) {
                                if (entityDeviceMiniSplit.turbo == "on") {
                                    disableTurboIfAllow(EnumDefaultActionNames.TEMP.actionName)
                                    iMiniSplitControllerView.setUpTempSliderValue()
                                }
                            }
                        }
                        enumActionType = EnumAcActionPerformed.TEMP
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_FAN_SPEED -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.actionName)}
                            }
                            // When isSameAction is true, turbo is left as it is, but freeze point
                            // is still disabled. The swing branches below follow the same rule.
                            if (!isSameAction){
                                if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.actionName) }
                                }
                            }
                        }
                        enumActionType = EnumAcActionPerformed.FAN_SPEED
                        iMiniSplitControllerView.onFanSpeedValue()
                        generateAcString()
                        // lastActionType is cleared only after generateAcString here, while the
                        // other DYNAMIC branches clear it before, so this generateAcString call
                        // still sees the previous value.
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                    }
                    MiniSplitActionType.ACTION_SWING -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {disableFpIfAllow(EnumDefaultActionNames.SWING.actionName)}
                            }
                            if (!isSameAction){
                                if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.SWING.actionName) }
                                }
                            }
                        }
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        enumActionType = EnumAcActionPerformed.SWING
                        iMiniSplitControllerView.onSwingValue()
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_HORIZONTAL_SWING -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.actionName)}
                            }
                            if (!isSameAction){
                                if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.actionName) }
                                }
                            }
                        }
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL
                        iMiniSplitControllerView.onSwingValue()
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_MODE -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay  == 1 && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on" ) { disableTurboIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            if(CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)){
                                if( cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1) { disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            }
                        }
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        enumActionType = EnumAcActionPerformed.MODE

                        // A mode change disables comfy max on both Breez Max and Breez Edge.
                        cieloMiniSplitDeviceModel.let {
                            if (it?.deviceBasicInfo != null && it.deviceBasicInfo!!.isDeviceBreezeMax){ // Breez Max
                                // comfy max
                                disableComfyMaxIfHave()
                                iMiniSplitControllerView.onComfyMaxValue()
                            }else if (it?.deviceBasicInfo != null && it.deviceBasicInfo!!.isDeviceBreezEdge){ // Breez Edge
                                // comfy max
                                disableComfyMaxIfHave()
                                iMiniSplitControllerView.onComfyMaxValue()
                            }
                        }

                        // The preset check receives the mode after turbo and follow me were
                        // cleared, and runs before the GUI refresh.
                        checkPresetRetainStatus(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode)
                        refreshGui(false)  // mode
                        generateAcString()
                    }
                    // Turbo is disabled twice under different action names. The second check reads
                    // turbo again, so it only runs if the first disableTurboIfAllow call left
                    // turbo at "on".
                    MiniSplitActionType.ACTION_MODE_FP -> {
                        if(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
                            disableTurboIfAllow(EnumDefaultActionNames.TURBO.actionName)
                        }

                        if( cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1){
                            if( cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
                                disableTurboIfAllow(EnumDefaultActionNames.MODE.actionName)
                            }
                        }

                        if(CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)) {
                            if( cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1) {
                                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
                            }
                        }

                        enumActionType = EnumAcActionPerformed.MODE
                        refreshGui(false)
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_MAX_PRESET -> {
                        // The max preset clears comfy max only on Breez Max, not on Breez Edge.
                        cieloMiniSplitDeviceModel.let {
                            if (it?.deviceBasicInfo != null && it.deviceBasicInfo!!.isDeviceBreezeMax){ // Breez Max
                                // comfy max
                                disableComfyMaxIfHave()
                            }
                        }
                        refreshGui(false)
                        generateAcString()
                    }
                    // If freeze point mode is active, the mode is restored from
                    // devLastModeBeforeFp first, so the turbo change and the UI rules below work
                    // on the previous mode.
                    MiniSplitActionType.ACTION_TURBO ->{
                        // if freeze point was on
                        cieloMiniSplitDeviceModel.let {
                            if (it?.entityAppliance != null && it.entityAppliance!!.isFreezePointDisplay == 1 ){
                                if ( it.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue){
                                    it.entityDeviceMiniSplit?.mode = it.entityDeviceMiniSplit?.devLastModeBeforeFp
                                }
                            }
                        }

                        // With the toggle config, turbo flips: "on" becomes "off", and any other
                        // value becomes "on". Without it, only "off" becomes "on". An already-on
                        // turbo then generates no string, although the rules and the GUI are still
                        // refreshed below.
                        if (cieloMiniSplitDeviceModel?.entityAppliance != null
                            && cieloMiniSplitDeviceModel?.entityAppliance!!.checkRemoteConfig("",
                                RemoteConfig.APPLIANCE_CONFIG_TURBO,
                                RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on"){
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "off"
                            }else{
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "on"
                            }
                            // A null model throws here, after turbo has already been changed.
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = 0
                            enumActionType = EnumAcActionPerformed.TURBO
                            generateAcString()

                        } else {
                            // Only the exact value "off" turns turbo on. Any other value leaves
                            // the state and the string unchanged.
                            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "off"){
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "on"
                                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = 0
                                enumActionType = EnumAcActionPerformed.TURBO
                                generateAcString()
                            }
                        }
                        // The rules are applied only after the turbo value has settled, and the
                        // turbo variant is used whenever it ended up "on". uiRulesUtils must be
                        // set first, or this throws.
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on"){
                            uiRulesUtils!!.applyUiRulesWithTurbo(cieloMiniSplitDeviceModel?.entityAppliance, cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode,
                                EnumRulesUtils.UPPER, cieloMiniSplitDeviceModel, codesRulesRepository)
                        }else{
                            uiRulesUtils!!.applyUiRules(cieloMiniSplitDeviceModel?.entityAppliance, cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode,
                                EnumRulesUtils.UPPER, cieloMiniSplitDeviceModel, codesRulesRepository)
                        }
                        refreshGui(false)
                    }

                    MiniSplitActionType.ACTION_LIGHT -> {
                        enumActionType = EnumAcActionPerformed.LIGHT
                        cieloMiniSplitDeviceModel.let { it16MiniSplitDeviceModel ->
                        val lightValues =   getLightFeature(it16MiniSplitDeviceModel?.entityAppliance?.displayLight)
                            // With two or more light values, a current "off" in any letter case
                            // becomes the first value, and anything else becomes the second. For
                            // example, with values [a, b], "OFF" becomes a and a becomes b. With
                            // one or no values, light is copied from displayLight as it is.
                            if (lightValues.size > 1) {
                                // Light matching ignores case, while turbo is compared with exact
                                // "on" and "off" everywhere else.
                                if ( it16MiniSplitDeviceModel?.entityDeviceMiniSplit?.light.equals("off", true)){
                                    it16MiniSplitDeviceModel?.entityDeviceMiniSplit?.light = lightValues[0]
                                } else {
                                    it16MiniSplitDeviceModel?.entityDeviceMiniSplit?.light = lightValues[1]
                                }
                            } else{
                                it16MiniSplitDeviceModel?.entityDeviceMiniSplit?.light = it16MiniSplitDeviceModel?.entityAppliance?.displayLight
                            }

                            // disable freeze point and turbo if they are on
                            if( it16MiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) { disableFpIfAllow(EnumDefaultActionNames.LIGHT.actionName) }
                            if( it16MiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.LIGHT.actionName) }
                        }

                        iMiniSplitControllerView.onLightValue()
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_FOLLOW_ME -> {
                        enumActionType = EnumAcActionPerformed.FOLLOWME
                        // Any devFollowMe other than 1 becomes 1, and 1 becomes 0. For example, 0
                        // becomes 1, 2 becomes 1, and 1 becomes 0. A null model throws here.
                        cieloMiniSplitDeviceModel!!.let { model ->
                            model.entityDeviceMiniSplit.devFollowMe = if(model.entityDeviceMiniSplit.devFollowMe != 1) 1 else 0
                        }

                        iMiniSplitControllerView.onFollowMeValue()
                        generateAcString()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}

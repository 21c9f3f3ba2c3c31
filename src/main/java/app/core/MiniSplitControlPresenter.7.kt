package app.core

import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType

/**
 * This presenter applies the side effects of mini split actions to the shared device model, then
 * tells the view and builds the command.
 */
class MiniSplitControlPresenter(
    private val codesRulesRepository: CodesRulesRepository,
    private val iMiniSplitControllerView: MiniSplitControllerView
) : PresetChangeListener, DeviceStateListener, ActionWaitListener, ActionResultListener,
    ApplianceSettingManager.PresetSelectionCallback,
    ApplianceSettingManager.TempChangeCallback,
    ApplianceSettingManager.PowerStateCallback,
    ApplianceSettingManager.ModeSelectionCallback {

    /**
     * Most steps use safe calls, so a null model makes them silent no-ops. The turbo, follow-me
     * and DYNAMIC temp branches use !! and throw when no model is set.
     */
    private var cieloMiniSplitDeviceModel: DeviceEntity? = null
    /**
     * This holds the kind of the last action performed and is set before generateAcString in most
     * branches. Max preset leaves it unchanged.
     */
    private var enumActionType: EnumAcActionPerformed? = null

    /**
     * This must be set before a DYNAMIC turbo action, which dereferences it with !!.
     */
    private var uiRulesUtils: UiRulesUtils? = null

    /**
     * Applies the side effects of a user action on the mini split model
     * (preset reset, freeze point, turbo and follow-me rules), updates the
     * view and builds the AC command string.
     */
    override fun prepareActionForDevice(
        actionGenerationType: ActionSource, actionType: MinisplitAction,
        skipTurboCheck: Boolean
    ) {
        // This pre-pass clears the active preset only for DYNAMIC actions on BreezEdge devices,
        // and never for mode. INC_DEC and STATIC clear the preset below for every device type.
        if (actionType != MinisplitAction.ACTION_MAX_PRESET && actionType != MinisplitAction.ACTION_LIGHT
            && actionType != MinisplitAction.ACTION_SWING && actionType != MinisplitAction.ACTION_HORIZONTAL_SWING
            && actionGenerationType == ActionSource.DYNAMIC
            && actionType != MinisplitAction.ACTION_FOLLOW_ME
        ) {
            if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezEdge()) {
                if (actionType != MinisplitAction.ACTION_MODE) {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    iMiniSplitControllerView.onPresetValue()
                }
            }
        }
        when (actionGenerationType) {
            ActionSource.DYNAMIC -> when (actionType) {
                MinisplitAction.ACTION_MODE -> {
                    // On mode change, turbo is turned off only when the appliance displays turbo
                    // and turbo is currently "on".
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.MODE.actionName
                        )
                    }
                    // The follow-me off step only applies when the model's version shows
                    // follow-me. On other versions devFollowMe is left as it is on a mode change.
                    val deviceSpecialFlag = DeviceTypeChecker.isFollowMeVisibleOnThisVersion(
                        cieloMiniSplitDeviceModel
                    )
                    if (deviceSpecialFlag) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.devFollowMe == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
                        }
                    }
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                    enumActionType = EnumAcActionPerformed.MODE
                    // BreezeMax and BreezEdge get the same treatment: comfy max is disabled and
                    // the view is refreshed.
                    if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezeMax()) {
                        disableComfyMaxIfHave()
                        iMiniSplitControllerView.onComfyMaxValue()
                    } else if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezEdge()) {
                        disableComfyMaxIfHave()
                        iMiniSplitControllerView.onComfyMaxValue()
                    }
                    val mode = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode
                    // The mode read here is the one already on the model. Preset retention is
                    // checked only on this DYNAMIC mode path, not for INC_DEC or STATIC mode.
                    checkPresetRetainStatus(mode)


                    refreshGui(false)
                    generateAcString()
                }

                // Turbo is first disabled under the TURBO action name whatever isTurboDisplay
                // says. The MODE-named call below only runs if turbo is still "on" after that.
                // This branch neither resets lastActionType nor touches comfy max or preset
                // retention.
                MinisplitAction.ACTION_MODE_FP -> {
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                        EnumDefaultActionNames.TURBO.actionName
                    )
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.MODE.actionName
                        )
                    }
                    val deviceSpecialFlag =
                        DeviceTypeChecker.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)
                    if (deviceSpecialFlag) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.devFollowMe == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
                        }
                    }
                    enumActionType = EnumAcActionPerformed.MODE
                    refreshGui(false)
                    generateAcString()
                }

                // Freeze point is left by restoring devLastModeBeforeFp directly, not through
                // disableFpIfAllow. Only then is turbo changed, so the rules below see the
                // restored mode.
                MinisplitAction.ACTION_TURBO -> {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            if (cieloMiniSplitDeviceModel != null) {
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode =
                                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
                            }
                        }
                    }
                    // With the turbo toggle config, any turbo value other than "on" becomes "on".
                    // Without it, the action only turns turbo on from "off". When turbo is already
                    // on, no command is built, but UI rules still apply and the GUI still
                    // refreshes.
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                            "",
                            RemoteConfig.APPLIANCE_CONFIG_TURBO,
                            RemoteConfigActionType.IS_TURBO_TOGGLE
                        ) == true
                    ) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "off"
                        } else {
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "on"
                        }

                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = 0
                        enumActionType = EnumAcActionPerformed.TURBO
                        generateAcString()
                    } else {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "off") {
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "on"
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = 0
                            enumActionType = EnumAcActionPerformed.TURBO
                            generateAcString()
                        }
                    }
                    // This runs after the toggle, so the rule set follows the new turbo state.
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
                        uiRulesUtils!!.applyUiRulesWithTurbo(
                            cieloMiniSplitDeviceModel?.entityAppliance,
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode, EnumRulesUtils.UPPER, cieloMiniSplitDeviceModel, codesRulesRepository
                        )
                    } else {
                        uiRulesUtils!!.applyUiRules(
                            cieloMiniSplitDeviceModel?.entityAppliance,
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode, EnumRulesUtils.UPPER, cieloMiniSplitDeviceModel, codesRulesRepository
                        )
                    }
                    refreshGui(false)
                }

                MinisplitAction.ACTION_FAN_SPEED -> {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.actionName)
                        }
                    }
                    // skipTurboCheck lets the caller change fan speed while keeping turbo on. The
                    // freeze point check still runs either way.
                    if (!skipTurboCheck) {
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.FAN_SPEED.actionName
                        )
                    }
                    enumActionType = EnumAcActionPerformed.FAN_SPEED
                    iMiniSplitControllerView.onFanSpeedValue()
                    generateAcString()
                    // Unlike the other branches, lastActionType is reset after generateAcString.
                    // The command is therefore built with the previous lastActionType.
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                }

                MinisplitAction.ACTION_SWING -> {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            disableFpIfAllow(EnumDefaultActionNames.SWING.actionName)
                        }
                    }
                    if (!skipTurboCheck) {
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.SWING.actionName
                        )
                    }
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                    enumActionType = EnumAcActionPerformed.SWING
                    iMiniSplitControllerView.onSwingValue()
                    generateAcString()
                }

                MinisplitAction.ACTION_HORIZONTAL_SWING -> {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.actionName)
                        }
                    }
                    if (!skipTurboCheck) {
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.SWING_HORIZONTAL.actionName
                        )
                    }
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                    enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL
                    iMiniSplitControllerView.onSwingValue()
                    generateAcString()
                }

                // This branch does not set enumActionType, so generateAcString sees the previous
                // action's value. Comfy max is disabled only on BreezeMax.
                MinisplitAction.ACTION_MAX_PRESET -> {
                    if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezeMax()) {
                        disableComfyMaxIfHave()
                    }
                    refreshGui(false)
                    generateAcString()
                }

                MinisplitAction.ACTION_LIGHT -> {
                    enumActionType = EnumAcActionPerformed.LIGHT
                    // With two or more light features, "off" (any case) switches to the first
                    // entry and any other value to the second. With one entry or none, the raw
                    // displayLight value is copied as is.
                    val lightFeatures =
                        getLightFeature(cieloMiniSplitDeviceModel?.entityAppliance?.displayLight)
                    if (lightFeatures.size > 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.light
                                .equals("off", ignoreCase = true)
                        ) {
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.light =
                                lightFeatures[0]
                        } else {
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.light =
                                lightFeatures[1]
                        }
                    } else {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.light =
                            cieloMiniSplitDeviceModel?.entityAppliance?.displayLight
                    }
                    // Unlike the other DYNAMIC branches, light checks freeze point and turbo
                    // without the display flags.
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                        disableFpIfAllow(EnumDefaultActionNames.LIGHT.actionName)
                    }
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                        EnumDefaultActionNames.LIGHT.actionName
                    )
                    iMiniSplitControllerView.onLightValue()
                    generateAcString()
                }

                MinisplitAction.ACTION_FOLLOW_ME -> {
                    enumActionType = EnumAcActionPerformed.FOLLOWME
                    // This is a toggle: 1 becomes 0 and any other value becomes 1. The pre-pass
                    // above excludes follow-me, so the active preset is kept.
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe =
                        if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe == 1) 0 else 1
                    iMiniSplitControllerView.onFollowMeValue()
                    generateAcString()
                }

                MinisplitAction.ACTION_TEMP -> {
                    // This branch requires a non-null model with entityAppliance and
                    // entityDeviceMiniSplit, because the !! accesses throw otherwise. When both
                    // freeze point and turbo were active, the slider is set up twice.
                    if (cieloMiniSplitDeviceModel!!.entityAppliance.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            disableFpIfAllow(EnumDefaultActionNames.TEMP.actionName)
                            // The slider is set up again after a disable, because the disable can
                            // change the model the slider reads.
                            iMiniSplitControllerView.setUpTempSliderValue()
                        }
                    }
                    if (cieloMiniSplitDeviceModel!!.entityAppliance.isTurboDisplay == 1) {
                        if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.turbo == "on") {
                            disableTurboIfAllow(EnumDefaultActionNames.TEMP.actionName)
                            iMiniSplitControllerView.setUpTempSliderValue()
                        }
                    }
                    enumActionType = EnumAcActionPerformed.TEMP
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                    generateAcString()
                }
            }

            // For INC_DEC, the active preset is cleared before the when for every action except
            // swing, horizontal swing and max preset. This includes actions the when below
            // ignores, such as light, turbo and follow-me, which build no command here.
            ActionSource.INC_DEC -> {
                if (actionType != MinisplitAction.ACTION_SWING && actionType != MinisplitAction.ACTION_HORIZONTAL_SWING && actionType != MinisplitAction.ACTION_MAX_PRESET) {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    iMiniSplitControllerView.onPresetValue()
                }
                when (actionType) {
                    MinisplitAction.ACTION_TEMP -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        // In INC_DEC the freeze point and turbo checks skip the
                        // isFreezePointDisplay and isTurboDisplay flags, so they apply even when
                        // those features are not displayed.
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) disableFpIfAllow(
                            EnumDefaultActionNames.TEMP.actionName
                        )
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.TEMP.actionName
                        )
                        iMiniSplitControllerView.setUpTempSliderValue()
                        enumActionType = EnumAcActionPerformed.TEMP
                        generateAcString()
                    }

                    MinisplitAction.ACTION_FAN_SPEED -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) disableFpIfAllow(
                            EnumDefaultActionNames.FAN_SPEED.actionName
                        )
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.FAN_SPEED.actionName
                        )
                        enumActionType = EnumAcActionPerformed.FAN_SPEED
                        generateAcString()
                    }

                    MinisplitAction.ACTION_SWING -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) disableFpIfAllow(
                            EnumDefaultActionNames.SWING.actionName
                        )
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.SWING.actionName
                        )
                        enumActionType = EnumAcActionPerformed.SWING
                        generateAcString()
                    }

                    MinisplitAction.ACTION_HORIZONTAL_SWING -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) disableFpIfAllow(
                            EnumDefaultActionNames.SWING_HORIZONTAL.actionName
                        )
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.SWING_HORIZONTAL.actionName
                        )
                        enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL
                        generateAcString()
                    }

                    // INC_DEC mode skips the comfy max and preset retention steps done for DYNAMIC
                    // mode.
                    MinisplitAction.ACTION_MODE -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.MODE.actionName
                        )
                        val deviceSpecialFlag = DeviceTypeChecker.isFollowMeVisibleOnThisVersion(
                            cieloMiniSplitDeviceModel
                        )
                        if (deviceSpecialFlag) {
                            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.devFollowMe == 1) {
                                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
                            }
                        }
                        enumActionType = EnumAcActionPerformed.MODE
                        refreshGui(false)
                        generateAcString()
                    }

                    MinisplitAction.ACTION_MAX_PRESET -> {
                        generateAcString()
                    }

                    else -> {}
                }
            }

            // STATIC only handles mode and max preset. Other actions still clear the preset when
            // not excluded, but build no command.
            ActionSource.STATIC -> {
                if (actionType != MinisplitAction.ACTION_SWING && actionType != MinisplitAction.ACTION_HORIZONTAL_SWING && actionType != MinisplitAction.ACTION_MAX_PRESET) {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    iMiniSplitControllerView.onPresetValue()
                }
                when (actionType) {
                    MinisplitAction.ACTION_MODE -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.MODE.actionName
                        )
                        val deviceSpecialFlag = DeviceTypeChecker.isFollowMeVisibleOnThisVersion(
                            cieloMiniSplitDeviceModel
                        )
                        if (deviceSpecialFlag) {
                            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.devFollowMe == 1) {
                                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
                            }
                        }
                        enumActionType = EnumAcActionPerformed.MODE
                        refreshGui(false)
                        generateAcString()
                    }

                    // The active preset is not cleared for max preset above, so this only
                    // refreshes the preset view before building the command.
                    MinisplitAction.ACTION_MAX_PRESET -> {
                        iMiniSplitControllerView.onPresetValue()
                        generateAcString()
                    }

                    else -> {}
                }
            }
        }
    }
}

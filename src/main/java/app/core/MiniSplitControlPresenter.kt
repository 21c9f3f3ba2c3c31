package app.core

import android.content.Context
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.response.ResMyRules
import java.util.ArrayList
import java.util.regex.Pattern

class MiniSplitControlPresenter(
    private val context: Context,
    private val applianceRepository: ApplianceRepository,
    private val codesRulesRepository: CodesRulesRepository,
    private val iMiniSplitControllerView: MiniSplitControllerView
) : PresetChangeListener,
    DeviceStateListener, ActionWaitListener, ActionResultListener,
    ApplianceSettingManager.PresetSelectionCallback,
    ApplianceSettingManager.TempChangeCallback,
    ApplianceSettingManager.PowerStateCallback,
    ApplianceSettingManager.ModeSelectionCallback {

    /*************************
     * Global vars
     */

    private var cieloMiniSplitDeviceModel: DeviceEntity? = null
    private var enumActionType: EnumAcActionPerformed = EnumAcActionPerformed.NONE
    private var applianceSettingManager: ApplianceSettingManager? = null
    private var uiRulesUtils: UiRulesUtils? = UiRulesUtils(context, this)

    // Temperature #####
    private var miniSplitTempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel? = null
    private var tempVanish: Boolean = false

    // Swing #####
    private var swingVanish: Boolean = false
    private var listOfSwings: MutableList<DeviceAction> = ArrayList()

    // Swing horizontal #####
    private var listOfHorizontalSwings: MutableList<DeviceAction> = ArrayList()

    // FanSpeed #####
    private var fanSpeedVanish: Boolean = false
    private var listOfFanSpeeds: MutableList<DeviceAction> = ArrayList()

    // Mode #####
    private var modeVanish: Boolean = false
    private var listOfModes: MutableList<DeviceAction> = ArrayList()
    private var listOfTempRangeActiveMode: MutableList<Int> = ArrayList()

    // Mode
    private val uiRuleForMode =
        Pattern.compile("^(vanish.*|.*vanish)$")

    //     Action String Generator
    private var iStringGenerator: ActionStringGenerator? =
        DefaultStringGenerator(context, this, applianceRepository)

    // Last action button clicked timer
    private var lastActionTime: Long = 0
    private var actionTimerDelay: Int = 500

    private var actionDetail: MiniSplitEntity? = null

    private var deviceRulesListingModel: DeviceRulesListingModel? = null

    private var myDevRanges: ResMyRules.MyRules? = null
    private var latestActivatedComfyRules: ResMyRules.MyRules? = null
    private var latestActivatedComfyMax: ResMyRules.MyRules? = null
    private var willComfyDisplayToUser: Boolean = false
    private var willComfyMaxDisplayToUser: Boolean = false

    // Fp Rules
    private var fpRules: ResMyRules.MyRules? = null

    /**
     * Handles a power button press: picks the action type, resets pending state, refreshes the
     * affected views, then builds the action string.
     */
    private fun actionPower(isPowerOff: Boolean, lastPower: String? = "off") {
        this.enumActionType = EnumAcActionPerformed.POWER

        if (isPowerOff) {
            // Only a power-off request while the unit already reports "off" and lastPower is also
            // "off" can be recast. With isPowerIgnore == 1 the action is then sent as TEMP instead
            // of POWER. lastPower defaults to "off", so callers that omit it meet the second
            // condition.
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off" && lastPower == "off") {
                // If the appliance ignores power, treat the action as TEMP
                if (cieloMiniSplitDeviceModel?.entityAppliance?.isPowerIgnore == 1) {
                    this.enumActionType = EnumAcActionPerformed.TEMP
                }
            }
        }

        // Cleared on every power action, whatever enumActionType ends up being. This is a no-op
        // when no device model is loaded.
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType =
            0 // reset last action type

        // refresh power button with pending state
        iMiniSplitControllerView.onPowerOrHoldBtnView(PowerHoldMode.DYNAMIC)

        // Disable Follow Me on Power btn
        if ((DeviceTypeChecker.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel) &&
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1)
        ) {
            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
        }

        // refresh preset view
        iMiniSplitControllerView.onPresetValue()

        var isFullRefresh = true

        // Applicable only to Breeze Max devices whose power is off
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            // Takes a local snapshot of the property, so the power check below reads one stable
            // reference instead of the mutable field.
            val cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off") {
                disableComfyMaxIfHave()

                // refresh comfy max view
                iMiniSplitControllerView.onComfyMaxValue()
                // Only a Breeze Max unit that is already off skips the full refresh. Its comfy max
                // state was just cleared and its view refreshed.
                isFullRefresh = false
            }
        }

        refreshGui(isFullRefresh)
        generateAcString()
    }

    /**
     * Turbo rules apply only when an appliance is present, isTurboDisplay == 1 and turbo is "on".
     * Every other case, including a missing model, falls through to the plain rules.
     */
    private fun applyUiRuleOnMode() {

        // Apply turbo UI rules if EntityAppliance->isTurboDisplay == 1 and turbo is on
        if (cieloMiniSplitDeviceModel?.entityAppliance != null && cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1 && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
            uiRulesUtils?.applyUiRulesWithTurbo(
                cieloMiniSplitDeviceModel?.entityAppliance, cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode, EnumRulesUtils.ALL, cieloMiniSplitDeviceModel, codesRulesRepository
            )
        } else {
            // Apply UI rule as per UI rule response
            uiRulesUtils?.applyUiRules(
                cieloMiniSplitDeviceModel?.entityAppliance, cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode, EnumRulesUtils.ALL, cieloMiniSplitDeviceModel, codesRulesRepository
            )
        }

    }

}

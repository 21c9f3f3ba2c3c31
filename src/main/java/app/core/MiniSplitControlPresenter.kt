/*
 * Drives the control screen of a mini split air conditioner by changing the entityDeviceMiniSplit
 * fields of the shared ApplianceRulesController model and telling ThermostatControlView which
 * controls to show. User actions come in through prepareActionForDevice, doPowerAction and
 * doActionWithMaxPreset. Each first applies its side rules, such as preset reset and switching off
 * turbo, follow-me, freeze point or comfy max, and most then call generateAcString.
 * generateAcString takes actionDetail from the model, checks connectivity and device status, then
 * sends at once or hands off to ActionTimerManager. Lists, temperature ranges and UI rule flags
 * arrive through listener callbacks, and refreshGui reads them to pick each control's ScopeKind.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules

import app.core.ActionWaitTimerListener

import app.core.ThermostatControlView
import app.core.ApplianceSettingManager.MiniSplitTempRangeDataModel

import com.brinono.smart.app.core.utils.ac.AcDeviceSettingMsgUtils

import com.brinono.smart.app.core.callbacks.UiRulesCallBack

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail

import com.brinono.smart.app.core.repository.CodesRulesRepository
import android.content.Context
import app.core.AppUtils.convertObjectJSONToString
import app.core.AppUtils.convertStringToInt
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.response.ResMyRules
import java.util.ArrayList
import java.util.regex.Pattern
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.enums.EnumDebugTags
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType
import com.brinono.smart.app.core.enums.EnumAcActionPerformed.MODE
import com.brinono.smart.app.core.enums.EnumAcActionPerformed.POWER
import com.brinono.smart.app.core.enums.EnumAcActionPerformed.TEMP
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brinono.smart.app.core.enums.EnumUiRuleValues
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils

/**
 * Each implemented listener feeds state back in: ApplianceSettingManager fills the mode,
 * temperature, swing and fan speed lists, UiRulesUtils gets this presenter as its rule callback,
 * and the action timer and string generator get it as their listener.
 * setCieloMiniSplitModelInPresenter must run before the rest, because many methods dereference the
 * model with !!.
 */
class MiniSplitControlPresenter(
    private val context: Context,
    private val applianceRepository: ApplianceRepository,
    private val codesRulesRepository: CodesRulesRepository,
    private val iMiniSplitControllerView: ThermostatControlView
) : PresetChangeListener,
    UiRulesCallBack, ActionWaitTimerListener, ActionStringListener,
    ApplianceSettingManager.TempListListener,
    ApplianceSettingManager.ModeListListener,
    ApplianceSettingManager.SwingListListener,
    ApplianceSettingManager.FanSpeedListener {

    /*************************
     * Global vars
     */

    private var cieloMiniSplitDeviceModel: ApplianceRulesController? = null
    /**
     * Kind of command the next string describes. The action paths set it before generateAcString,
     * and onActionWaitTimerFinished reads it; NONE means no string is built.
     */
    private var enumActionType: EnumAcActionPerformed = EnumAcActionPerformed.NONE
    private var applianceSettingManager: ApplianceSettingManager? = null
    /**
     * Built with this presenter as its callback. applyUiRuleOnMode and the turbo action run the
     * mode's UI rules through it.
     */
    private var uiRulesUtils: UiRulesUtils? = UiRulesUtils(context, this)

    // Temperature #####
    private var miniSplitTempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel? = null
    /**
     * True when the current mode's UI rules hide the temperature control (rulesVisibility) or when
     * the unit is off (onRefreshStat). doActionWithMaxPreset reads it together with fanSpeedVanish
     * to decide whether fan, dry or auto is switched to cool or heat before a preset is applied.
     */
    private var tempVanish: Boolean = false

    // Swing #####
    private var swingVanish: Boolean = false
    /**
     * onSwingListReady replaces the whole list. activeSwing and getSwingSelectedIndex read it, and
     * a reset call flips the isSelected flags of its items in place.
     */
    private var listOfSwings: List<RuleItem> = ArrayList()

    // Swing horizontal #####
    private var listOfHorizontalSwings: List<RuleItem> = ArrayList()

    // FanSpeed #####
    private var fanSpeedVanish: Boolean = false
    private var listOfFanSpeeds: List<RuleItem> = ArrayList()

    // Mode #####
    private var modeVanish: Boolean = false
    private var listOfModes: List<RuleItem> = ArrayList()
    /**
     * Temperature steps allowed in the current mode. setUpTempRangeViaMode chooses them on every
     * refreshGui, and fetchSliderCurPosition snaps the slider to them. The list is empty until the
     * first refresh.
     */
    private var listOfTempRangeActiveMode: List<Int> = ArrayList()

    // Mode
    private val uiRuleForMode =
        Pattern.compile("^(vanish.*|.*vanish)$")

    //     Action String Generator
    private var iStringGenerator: ActionStringGenerator? =
        DefaultStringGenerator(context, this, applianceRepository)

    // Last action button clicked timer
    private var lastActionTime: Long = 0
    /**
     * Starts at 500. The initial setCieloMiniSplitModelInPresenter call replaces it with 1000,
     * 3000 or 300 milliseconds, depending on device type.
     */
    private var actionTimerDelay: Int = 500

    /**
     * Command payload last taken from the model by generateAcString. onActionWaitTimerFinished
     * sends whatever this holds when it runs, so it must be set before that callback fires.
     */
    private var actionDetail: MiniSplitActionDetail? = null

    /**
     * Parsed from entityDeviceMiniSplit.myRules by setUpDeviceESaverRules. It stays null until
     * that method runs with its flag true; before then deviceRuleListingModel and
     * getDevDisplayList throw on their !!.
     */
    private var deviceRulesListingModel: DeviceRulesListingModel? = null

    /**
     * Device temperature range rule taken from the parsed rules. isRulesModelAvailable and
     * fetchRulesLimit read it so doPowerAction can clamp the setpoint.
     */
    private var myDevRanges: ResMyRules.MyRules? = null
    /**
     * Comfy rule and comfy max rule shown to the user. They are set by setUpDeviceESaverRules or
     * by the two setters, and disableComfyMaxIfHave marks the max rule disabled.
     */
    private var latestActivatedComfyRules: ResMyRules.MyRules? = null
    private var latestActivatedComfyMax: ResMyRules.MyRules? = null
    /**
     * Display flags. setUpDeviceESaverRules can set them either way, while
     * refreshComfyAndComfyMaxView only clears them, and only when the matching rule is null.
     */
    private var willComfyDisplayToUser: Boolean = false
    private var willComfyMaxDisplayToUser: Boolean = false

    // Fp Rules
    private var fpRules: ResMyRules.MyRules? = null

    /**
     * Finishes a power change that is already written into the model: it resets lastActionType,
     * refreshes the power, preset and follow-me views, then refreshes the GUI and sends. When
     * isPowerOff is true and both the model and lastPower read "off", an appliance with
     * isPowerIgnore == 1 sends a TEMP action instead of POWER. Example: a screenless unit that is
     * already off and gets a preset of mode "off" reaches this method through doPowerAction with
     * true and "off", which gives TEMP.
     */
    private fun actionPower(isPowerOff: Boolean, lastPower: String? = "off") {
        this.enumActionType = EnumAcActionPerformed.POWER

        if (isPowerOff) {
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off" && lastPower == "off") {
                // If the appliance ignores power, treat the action as TEMP
                if (cieloMiniSplitDeviceModel?.entityAppliance?.isPowerIgnore == 1) {
                    this.enumActionType = EnumAcActionPerformed.TEMP
                }
            }
        }

        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType =
            0 // reset last action type

        // refresh power button with pending state
        iMiniSplitControllerView.onPowerOrHoldBtnView(ScopeKind.DYNAMIC)

        // Disable Follow Me on Power btn
        if ((CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel) &&
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1)
        ) {
            // Passes the MODE action name to the remote-config check. Whether a power press drops
            // follow-me therefore follows the MODE entry of APPLIANCE_CONFIG_FOLLOW_ME.
            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
        }

        // refresh preset view
        iMiniSplitControllerView.onPresetValue()

        // Stays true except on a BreezeMax unit that is off. The flag goes to refreshGui, whose
        // setUpDeviceESaverRules call rebuilds the rule model from myRules only when it is true.
        var isFullRefresh = true

        // Applicable only to Breeze Max devices whose power is off
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            val cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off") {
                // Turning a BreezeMax off clears comfy max on the device model and on
                // latestActivatedComfyMax before the view is redrawn.
                disableComfyMaxIfHave()

                // refresh comfy max view
                iMiniSplitControllerView.onComfyMaxValue()
                isFullRefresh = false
            }
        }

        refreshGui(isFullRefresh)
        // Sent last, so actionDetail is taken after the action type, follow-me and comfy max
        // changes above.
        generateAcString()
    }

    /**
     * Runs the ALL-scope UI rules for the model's current mode. The turbo variant is used only
     * when the appliance shows turbo and turbo is on. onRefreshStat calls this whenever the unit
     * is not off.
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


    /**
     * Checks whether the active preset is kept for the current mini split: applies that preset's
     * temperature and fan settings for the given mode, or clears the active preset.
     */
    private fun checkPresetRetainStatus(s: String?) {
        // presetInfo stays empty when the device has no preset list. In that case no branch below
        // runs and activePresetId is left unchanged.
        var presetInfo = listOf<ResBreezMaxPreset>()
        val entityDeviceMiniSplit =
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit
        val mMiniSplitPresetsList =
            entityDeviceMiniSplit?.resBreezMaxList
        mMiniSplitPresetsList?.let { presetInfo = it }

        // The active preset is the one whose presetId equals activePresetId. With no match it is
        // null, so presetModeAdvance is null. The when then reaches the s branch only if s is also
        // null; otherwise it reaches else, which clears the preset.
        val activePreset: ResBreezMaxPreset? = if (mMiniSplitPresetsList != null) {
            presetInfo.find { it.presetId == cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId }
        } else {
            null
        }

        val presetModeAdvance = activePreset?.mode

        if (mMiniSplitPresetsList != null) {
            // Branches are tested in order, so a preset whose mode is "smart mode", "off" or
            // "heat" never reaches the s branch, even when s has the same value.
            when (presetModeAdvance) {
                "smart mode" -> {
                    // Smart mode keeps the preset and loads its heat or cool pair to match the
                    // mode passed in. Other modes are handled in the nested else.
                    if (s == "heat") {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                            activePreset!!.heatTemp
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed =
                            activePreset!!.heatFanSpeed
                    } else if (s == "cool") {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                            activePreset!!.coolTemp
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed =
                            activePreset!!.coolFanSpeed
                    } else {
                        // On a BreezEdge, when the current mode's stored UI rules count as applied
                        // (see isRuleAppliedOnThisMode), the preset is dropped and nothing else
                        // changes. A null result is not true, so the preset is kept.
                        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                            if (this.isRuleAppliedOnThisMode(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode) == true) {
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                                return
                            }
                        }
                        // Auto picks the preset setpoint nearer to the room temperature, turning
                        // each difference into a distance; deviceBasicInfo.roomTemp must be
                        // non-null for the !!. Example: cool 24, heat 20 and room 26 give 2 and 6,
                        // so cool 24 is used; room 18 gives 6 and 2, so heat 20 is used. Smart
                        // mode with fan or dry keeps the preset without touching temp or fan
                        // speed.
                        if (s == "auto") {
                            // Use the setpoint that lies closest to the current room temperature
                            var coolTempNumber =
                                activePreset!!.coolTemp - cieloMiniSplitDeviceModel?.deviceBasicInfo?.roomTemp!!
                            var heatTempNumber =
                                activePreset.heatTemp - cieloMiniSplitDeviceModel?.deviceBasicInfo?.roomTemp!!
                            if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.roomTemp!! >= activePreset.coolTemp) {
                                coolTempNumber =
                                    cieloMiniSplitDeviceModel?.deviceBasicInfo?.roomTemp!! - activePreset.coolTemp
                            }
                            if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.roomTemp!! >= activePreset.heatTemp) {
                                heatTempNumber =
                                    cieloMiniSplitDeviceModel?.deviceBasicInfo?.roomTemp!! - activePreset.heatTemp
                            }
                            // A tie goes to cool. Example: cool 24, heat 20 and room 22 give
                            // distances of 2 and 2.
                            if (coolTempNumber <= heatTempNumber) {
                                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp =
                                    activePreset.coolTemp
                                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                                    activePreset.coolFanSpeed
                            } else {
                                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp =
                                    activePreset.heatTemp
                                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                                    activePreset.heatFanSpeed
                            }
                        }
                    }
                }

                "off" -> {
                    // An "off" preset is kept only while the unit is off. Once power reads exactly
                    // "on" (case-sensitive compare), the preset is cleared.
                    val power = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power
                    if (power.equals("on", false)) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    }
                }

                "heat" -> {
                    // A heat preset is kept only while the unit is on in heat mode, and it then
                    // reloads the preset's heat setpoint and fan speed. Otherwise the preset is
                    // cleared.
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == "heat" &&
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on"
                    ) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                            activePreset!!.heatTemp
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed =
                            activePreset!!.heatFanSpeed
                    } else {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    }
                }

                // Matches when the preset mode equals the mode passed in, for example a "cool"
                // preset checked with s = "cool". The preset's cool values are loaded when the
                // unit is on in that mode. With no active preset, temp keeps its value and
                // fanSpeed becomes null.
                s -> {
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == s && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                            activePreset?.coolTemp
                                ?: cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp!!
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed =
                            activePreset?.coolFanSpeed
                    } else {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    }
                }

                else -> {
                    // Any other preset mode is not kept across this change.
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                }
            }
        }
    }
    /**
     * Switches turbo off and redraws it only when the appliance's remote config says the given
     * action disables turbo. Nothing happens without an entityAppliance. The method does not check
     * that turbo is on; its callers do that first.
     */
    fun disableTurboIfAllow(action: String?) {
        if (cieloMiniSplitDeviceModel?.entityAppliance != null &&
            cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                action,
                RemoteConfig.APPLIANCE_CONFIG_TURBO,
                RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION
            ) == true
        ) {
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setTurbo("off")
            iMiniSplitControllerView.onTurboValue()
        }
    }

    /**
     * When comfyMaxEnabled is above 0, clears comfy max on the device model and marks
     * latestActivatedComfyMax disabled. A missing entity counts as 0, so nothing happens.
     */
    private fun disableComfyMaxIfHave() {
        if ((if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null) cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit!!.comfyMaxEnabled else 0) > 0) {
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.comfyMaxEnabled = 0
            latestActivatedComfyMax?.setIsEnabled(0)
        }
    }

    /**
     * Follows the same remote-config pattern as disableTurboIfAllow, for follow-me: devFollowMe
     * becomes 0 and the view is updated.
     */
    private fun disableFollowMeIfAllow(action: String?) {
        if (cieloMiniSplitDeviceModel?.entityAppliance != null && cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                action,
                RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME,
                RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION
            ) == true
        ) {
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe = 0
            iMiniSplitControllerView.onFollowMeValue()
        }
    }

    /**
     * Leaves freeze point when the config allows it for this action. It restores
     * devLastModeBeforeFp as the mode, then calls refreshGui(false) so the mode-dependent controls
     * follow. This helper does not check that the mode is freeze point; callers test that first.
     */
    private fun disableFpIfAllow(action: String?) {
        if (cieloMiniSplitDeviceModel?.entityAppliance != null &&
            cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                action,
                RemoteConfig.APPLIANCE_CONFIG_FP,
                RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION
            ) == true
        ) {
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode =
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
            refreshGui(false)
        }
    }

    /**
     * Most action paths end here. actionDetail is taken from the model's deepCopy, with
     * isWithScheduleAndComfy cleared, before the checks run. A send that is refused for
     * connectivity therefore still leaves actionDetail holding the latest state.
     */
    private fun generateAcString() {
        actionDetail = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
        actionDetail?.isWithScheduleAndComfy = false
        // With no internet, dialog 1 is shown and nothing is queued.
        if (!NetworkStatusChecker(context).isConnectingToInternet) {
            iMiniSplitControllerView.onShowDialog(1)
            return
        }
        // deviceStatus must be exactly 1. Any other value, including a missing deviceBasicInfo,
        // shows the offline dialog instead.
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceStatus != 1) {
            iMiniSplitControllerView.onShowDialog(
                1,
                context.getString(R.string.device_offline),
                context.getString(R.string.control_str_unable_to_perform),
                false
            )
            return
        }
        actionDetail = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
        actionDetail?.isWithScheduleAndComfy = false
        // Only onActionWaitTimerFinished sets lastActionTime. The first send after the presenter
        // is created therefore goes out at once, after any pending timer is cancelled. Every later
        // send is passed to ActionTimerManager.performAction5 with this presenter.
        if (lastActionTime == 0L) {
            EnumDebugTags.TAG_ACTION_TIMER.tag
            ActionTimerManager.getInstance().cancelTimer()
            onActionWaitTimerFinished()
        } else ActionTimerManager.getInstance().performAction5(this)
    }

    /**
     * Builds a section header row for getDevDisplayList. A value of 1 gives the comfy temperature
     * title and any other value the humidity title. type -1 sets headers apart from rule rows,
     * which take the caller's type.
     */
    private fun getComfyHeader(`val`: Int): RuleItem {
        val deviceAction = RuleItem()
        deviceAction.displayValue = if (`val` == 1) {
            context.getString(R.string.comfy_temperature)
        } else context.getString(R.string.control_str_unit_humidity)
        deviceAction.type = -1
        return deviceAction
    }

    /**
     * Splits the appliance's displayLight setting into its values. ':' is the separator when
     * present, otherwise '/', and trailing empty parts are dropped. Example: "on/off/" gives
     * ["on", "off"], "on" gives ["on"], and null or an empty value gives an empty array.
     * ACTION_LIGHT toggles between the first two entries.
     */
    private fun getLightFeature(words: String?): Array<String?> {
        if (words == null || words.isEmpty()) return arrayOf()
        val delimiter = if (words.contains(":")) ":" else "/"

        val listOfLux = words.split(delimiter.toRegex()).dropLastWhile { it.isEmpty() }

        return listOfLux.toTypedArray()
    }

    /**
     * Looks up the stored UI rules for this appliance and mode, with applianceId falling back to 0
     * when there is no model. It returns false when the rules hold the all-default triple, and
     * null when there is no rules row or no uiRules text. Otherwise it returns whether the whole
     * text starts or ends with "vanish", per uiRuleForMode. Example: "vanish:x" matches and
     * "x:vanish:x" does not.
     */
    private fun isRuleAppliedOnThisMode(mode: String?): Boolean? {
        //get rules relative to mode
        val applianceRulesDao = codesRulesRepository.applianceRulesDao
        val applianceId: Int = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0
        val modelRulesItem: EntityApplianceRules? =
            applianceRulesDao.getApplianceRules(applianceId, mode)
        //rules made of defaults only do not count as applied
        val match: Boolean = (modelRulesItem?.uiRules?.contains("default:default:default") == true)

        return if (match) {
            false
        } else {
            modelRulesItem?.uiRules?.let { uiRuleForMode.matcher(it).matches() }
        }
    }

    /**
     * Picks the active temperature steps, first match winning. An applied range gives the common
     * range. An appliance with isMultiModeTempRange == 1 gives the list for the current mode.
     * Otherwise the "cool" list is used, and any missing list becomes an empty one.
     */
    private fun setUpTempRangeViaMode() {
        if (miniSplitTempRangeDataModel != null && (miniSplitTempRangeDataModel?.rangeApplied == true)) {
            listOfTempRangeActiveMode =
                miniSplitTempRangeDataModel!!.commonTempRange
        } else if (cieloMiniSplitDeviceModel?.entityAppliance != null &&
            cieloMiniSplitDeviceModel?.entityAppliance?.isMultiModeTempRange == 1
        ) {
            // Freeze point has no list of its own and uses the heat steps. A null mode looks up
            // "cool".
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                listOfTempRangeActiveMode =
                    miniSplitTempRangeDataModel?.tempRangeList?.get("heat")
                        ?: ArrayList<Int>()
            } else { //get temp list according to mode key
                val tempListAccordingToMode: List<Int>? =
                    miniSplitTempRangeDataModel?.tempRangeList?.get(
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode ?: "cool"
                    )
                listOfTempRangeActiveMode =
                    if (tempListAccordingToMode != null) tempListAccordingToMode else ArrayList<Int>()
            }
        } else {
            listOfTempRangeActiveMode =
                miniSplitTempRangeDataModel?.tempRangeList?.get("cool")
                    ?: ArrayList<Int>()
        }
    }

    /**
     * Throws if setUpDeviceESaverRules has not yet built the model with its flag true.
     */
    override fun deviceRuleListingModel(): DeviceRulesListingModel {
        return deviceRulesListingModel!!
    }

    override fun activeComfyTempOrHumidity(): ResMyRules.MyRules? {
        return latestActivatedComfyRules
    }

    override fun activeComfyMax(): ResMyRules.MyRules? {
        return latestActivatedComfyMax
    }

    override fun comfyMaxDisplaying(): Boolean {
        return willComfyMaxDisplayToUser
    }

    /**
     * Returns the list last chosen by setUpTempRangeViaMode, so the result changes only after
     * refreshGui.
     */
    override fun activeTempRangeViaMode(): List<Int?>? {
        return listOfTempRangeActiveMode
    }

    // On reset only entries whose originalValue equals commandKey stay selected. The same
    // RuleItem objects are updated in place and returned.
    override fun activeModeList(commandKey: String?, reset: Boolean): List<RuleItem>? {
        if (reset) {
            for (deviceAction in listOfModes) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfModes
    }

    /**
     * Uses the same in-place selection reset as activeModeList, over the list from
     * onFanSpeedListReady. When nothing matches after a reset, no item stays selected.
     */
    override fun activeFanList(commandKey: String?, reset: Boolean): List<RuleItem>? {
        if (reset) {
            for (deviceAction in listOfFanSpeeds) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfFanSpeeds
    }

    /**
     * Vertical swing list from onSwingListReady, reset the same way.
     */
    override fun activeSwing(commandKey: String?, reset: Boolean): List<RuleItem>? {
        if (reset) {
            for (deviceAction in listOfSwings) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfSwings
    }

    /**
     * Horizontal swing list, also filled by onSwingListReady.
     */
    override fun activeSwingHorizontal(commandKey: String?, reset: Boolean): List<RuleItem>? {
        if (reset) {
            for (deviceAction in listOfHorizontalSwings) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfHorizontalSwings
    }


    private var mPreviousActionType: EnumAcActionPerformed? = null
    private var mDeviceModel: ApplianceRulesController? = null
    private var deviceIdForApi: ArrayList<String>? = null

    private var actionSource: ScopeKind? = null

    private var isTempChanged = false
    private var turboMode: String? = null
    private var preservedTurboMode: String? = null
    private var preserverTemp = 0
    private var doInterpolationChanges = 1


    /**
     * Requires the model set by setCieloMiniSplitModelInPresenter and throws without it.
     */
    override fun getTypeString(): String {
        return cieloMiniSplitDeviceModel!!.deviceBasicInfo.deviceType
    }


    /**
     * This method used to perform maxPresetAction
     *
     * @param maxPresetSelected the selected max preset, also stored as the active preset id
     */
    override fun doActionWithMaxPreset(maxPresetSelected: Int) {

        // Looks the chosen preset up in the device's preset list. A null result ends the call
        // before anything is changed.
        val selectedPreset = ThermostatMessageParser.getSelectedPresetFromList(
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit!!.resBreezMaxList,
            maxPresetSelected
        )

        if (selectedPreset == null) {
            return
        }

        val lastPowerState = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power

        val currentMode = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode
        // Once a preset is found, turbo is switched off and the preset is recorded as active
        // before any branch runs, including the screenless one.
        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.turbo = "off"

        val mode = selectedPreset.getMode()
        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = maxPresetSelected

        // Screenless units only get a power state: an "off" preset switches the unit off and any
        // other mode switches it on, and doPowerAction sends the result. lastPowerState must be
        // non-null for the !!.
        if (cieloMiniSplitDeviceModel!!.entityAppliance.isScreenLess == 1) {
            enumActionType = POWER
            if (mode == "off") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "off"
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "on"
            }

            doPowerAction(true, lastPowerState = lastPowerState!!)
            return
        }

        // lastEnumActionType captures POWER here. The last branch restores it when that branch has
        // to turn the unit on.
        enumActionType = POWER
        val lastEnumActionType = enumActionType
        // Smart mode turns an off unit on as a POWER action; on a running unit it is a MODE
        // action. The current mode then decides which preset setpoint and fan speed apply.
        if (mode == "smart mode") {

            if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power == "off") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
            } else {
                enumActionType = MODE
            }

            // In fan or dry mode, if the mode's rules hide temperature or fan speed, the mode is
            // switched to cool before the cool values load. Otherwise the mode stays and only temp
            // and fan speed change.
            if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == "fan") {


                if (tempVanish || fanSpeedVanish) {
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                }
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = selectedPreset.getCoolTemp()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                    selectedPreset.getCoolFanSpeed()

            } else if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == "dry") {

                if (tempVanish || fanSpeedVanish) {
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                }
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = selectedPreset.getCoolTemp()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                    selectedPreset.getCoolFanSpeed()

            } else if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == "auto") {

                // distance of the room temperature to the cool and heat targets
                var cDiff: Int = selectedPreset.getCoolTemp() - cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp
                var hDiff: Int = selectedPreset.getHeatTemp() - cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp

                // Each difference becomes a distance, as in checkPresetRetainStatus. Example: cool
                // 25, heat 21 and room 20 give cDiff 5 and hDiff 1, so the heat side wins.
                if (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp
                    >= selectedPreset.getCoolTemp()
                ) {
                    cDiff =
                        cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp - selectedPreset.getCoolTemp()
                }

                if (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp
                    >= selectedPreset.getHeatTemp()
                ) {
                    hDiff =
                        cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp - selectedPreset.getHeatTemp()
                }

                // When temperature or fan speed is hidden in auto, the mode itself switches to the
                // nearer of cool and heat. Otherwise auto stays and only the setpoint and fan
                // speed follow the nearer side.
                if (tempVanish || fanSpeedVanish) {
                    if (cDiff <= hDiff) {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp =
                            selectedPreset.getCoolTemp()
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                            selectedPreset.getCoolFanSpeed()
                    } else {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp =
                            selectedPreset.getHeatTemp()
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                            selectedPreset.getHeatFanSpeed()
                    }
                } else {
                    if (cDiff <= hDiff) {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp =
                            selectedPreset.getCoolTemp()
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                            selectedPreset.getCoolFanSpeed()
                    } else {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp =
                            selectedPreset.getHeatTemp()
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                            selectedPreset.getHeatFanSpeed()
                    }
                }


            } else if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == "cool") {
                // Cool and heat keep their mode and load the matching side of the preset.
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = selectedPreset.getCoolTemp()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                    selectedPreset.getCoolFanSpeed()
            } else if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == "heat") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = selectedPreset.getHeatTemp()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                    selectedPreset.getHeatFanSpeed()
            } else if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == "freezepoint") {
                // Freeze point is left for heat with the preset's heat values. Any other current
                // mode changes nothing in this chain.
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = selectedPreset.getHeatTemp()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                    selectedPreset.getHeatFanSpeed()
            }

            // Follow-me is cleared when the preset changed the mode, or kept the mode but changed
            // power. When neither changed, follow-me keeps its value.
            if (currentMode == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {
                if (lastPowerState != cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                }
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
            }
            // enumActionType was left as POWER or MODE above. The MAX_PRESET branch of
            // prepareActionForDevice sends with that value and does not set its own.
            prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_MAX_PRESET, false)

        } else if (selectedPreset.getMode() == "on" || selectedPreset.getMode()
                == "off"
        ) {


            // Presets of mode "on" or "off" only set power. They go through doPowerAction, which
            // handles setpoint limits, preset retention and turbo.
            if (selectedPreset.getMode() == "on") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "off"
            }
            doPowerAction(
                true,
                lastPowerState = lastPowerState!!
            )
        } else {
            // Any other preset mode is applied directly with its cool setpoint and fan speed. The
            // action is TEMP on a running unit; an off unit is switched on and the action is sent
            // as POWER.
            enumActionType = TEMP
            if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power == "off") {
                enumActionType = lastEnumActionType
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
            }
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = selectedPreset.getMode()
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = selectedPreset.getCoolTemp()
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                selectedPreset.getCoolFanSpeed()

            if (currentMode == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {
                if (lastPowerState != cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                }
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
            }
            prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_MAX_PRESET, false)
        }
    }



        /**
         * Runs after the new power state is in the model. When power reads exactly "on", it clamps
         * temp to an enabled range rule, checks preset retention and drops turbo if allowed. It
         * then either leaves freeze point and sends POWER itself, or hands off to
         * actionPower(false). For any other power value it checks retention and calls actionPower
         * with isFromGeo as its isPowerOff flag.
         */
        override fun doPowerAction(isFromGeo: Boolean, lastPowerState: String) {
                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("on")) {
                        if (isRulesModelAvailable()) {
                                val rulesLimitArray: Array<String> = fetchRulesLimit()
                                // Example: with limits "16" and "30", a temp of 32 becomes 30 and
                                // a temp of 14 becomes 16, and the slider is redrawn each time.
                                // Values inside the range are left as they are.
                                val lowerLimits: Int = convertStringToInt(rulesLimitArray[0])
                                val upperLimits: Int =
                                        convertStringToInt(rulesLimitArray[1])
                                val temp: Int = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp ?: 0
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
                        // Retention is checked after clamping, so a preset that is kept can
                        // overwrite the clamped setpoint with its own.
                        val appMode: String? = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode
                        checkPresetRetainStatus(appMode)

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
                        // In freeze point the command is sent here as POWER, whether or not freeze
                        // point was left. actionPower's view refreshes and its follow-me and comfy
                        // max handling do not run on this path.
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
                                enumActionType = EnumAcActionPerformed.POWER
                                generateAcString()
                        } else {
                                actionPower(false)
                        }
                } else
                        //Power On
                {
                        // Reached when power is anything other than "on", including null.
                        checkPresetRetainStatus(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode)
                        actionPower(isFromGeo, lastPowerState)
                }
        }

        /**
         * Writes a rule's enabled state into the parsed rule list and stores the whole list back
         * into myRules as JSON, so the next setUpDeviceESaverRules(true) sees it. A value of 0
         * disables the first rule of the same ruleType. Any other value sets 1 on the rule with
         * the same ruleType and templateId. Nothing happens when the list is empty or missing, and
         * exceptions are caught with no action.
         */
        override fun enableDisableComfyMyRules(myRules: ResMyRules.MyRules, isEnabled: Int) {
                try {
                        if ((deviceRulesListingModel?.allRulesOfDevice?.size?:0) > 0) {
                                if (isEnabled == 0) {
                                        deviceRulesListingModel?.allRulesOfDevice?.firstOrNull { it.ruleType == myRules.ruleType }?.isEnabled =
                                                isEnabled
                                } else {
                                        deviceRulesListingModel?.allRulesOfDevice?.firstOrNull { it.ruleType == myRules.ruleType && it.templateId == myRules.templateId }?.isEnabled =
                                                1
                                }
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules =
                                        convertObjectJSONToString(deviceRulesListingModel?.allRulesOfDevice)
                        }
                } catch (e: Exception) {
                }
        }

        /**
         * Returns the [lower, upper] limit strings from the device range rule, starting from "0"
         * and an empty upper value. A status entry whose subType is "lower" (any case) fills index
         * 0, every other entry fills index 1, and later entries overwrite earlier ones. Example:
         * entries lower 16 and upper 30 give ["16", "30"].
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
         * Snaps a slider position to the nearest step of the active temperature list. A result of
         * -1 becomes 0.
         */
        override fun fetchSliderCurPosition(position: Int): Int {
                val curPos: Int =
                        AcDeviceSettingMsgUtils.getNearestPointFromList(listOfTempRangeActiveMode, position)
                return if (curPos == -1) 0 else curPos
        }

        /**
         * Delegates to the string generator with this presenter's model. The generator is assigned
         * at construction and nowhere else in this class.
         */
        override fun generateAction(
                enumRulesUtils: EnumRulesUtils,
                enumActionType: EnumAcActionPerformed,
                actionDetail: MiniSplitActionDetail
        ) {
                iStringGenerator!!.generateActionString(
                        enumRulesUtils, enumActionType,
                        cieloMiniSplitDeviceModel, actionDetail
                )
        }

        /**
         * Builds a TIMER command that flips power. The deepCopy result is marked
         * isCustomScheduleWithNoLocalDb and given the opposite of the model's current power: "on"
         * becomes "off" and anything else becomes "on". enumActionType is also left at POWER for
         * later sends. Without a model, or with deviceStatus other than 1, dialog 2 is shown
         * instead.
         */
        override fun generateActionStringForTimer() {
                if (cieloMiniSplitDeviceModel != null && cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceStatus == 1) {
                        val copyObject: MiniSplitActionDetail? = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
                        copyObject?.isCustomScheduleWithNoLocalDb = true
                        enumActionType = EnumAcActionPerformed.POWER
                        copyObject?.apply {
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


    /**
     * Builds the comfy picker list: a comfy temperature header first, then rows in list order,
     * with a humidity header inserted before the first humidity rule. It throws if the rule model
     * or its comfyAndHumidity list is missing. Example: [comfy A, humidity B, comfy C] gives
     * header 1, A, header 3, B, C.
     */
    override fun getDevDisplayList(withSelection: Boolean, type: Int): List<RuleItem> {
        val lstOfActions: MutableList<RuleItem> = ArrayList()

        // Add comfy rules
        lstOfActions.add(getComfyHeader(1))
        var isHumidityHeaderAdded = false
        deviceRulesListingModel?.comfyAndHumidity!!.let { comfyList ->
            for (rule in comfyList) {
                if (rule.ruleType == AppUtils.TYPE_COMFY) {
                    val devComfy = RuleItem()
                    devComfy.comfyRules = rule
                    devComfy.originalValue = devComfy.comfyRules!!.templateId.toString()
                    devComfy.displayValue = devComfy.comfyRules!!.templateName

                    // Without selection, comfySelected keeps whatever RuleItem starts with.
                    // Only isEnabled == 1 counts as selected.
                    if (withSelection) {
                        if (rule.isEnabled == 1) devComfy.isComfySelected = true
                        else devComfy.isComfySelected = false
                    }
                    devComfy.type = type
                    lstOfActions.add(devComfy)
                }

                // Add humidifier
                if (rule.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                    // Header 3 is added once, before the first humidity rule.
                    if (!isHumidityHeaderAdded) {
                        lstOfActions.add(getComfyHeader(3))
                        isHumidityHeaderAdded = true
                    }
                    val humidifierComfy = RuleItem()
                    humidifierComfy.comfyRules = rule
                    humidifierComfy.originalValue = humidifierComfy.comfyRules!!.templateId.toString()
                    humidifierComfy.displayValue = humidifierComfy.comfyRules!!.templateName

                    if (withSelection) {
                        if (rule.isEnabled == 1) humidifierComfy.isComfySelected = true else humidifierComfy.isComfySelected = false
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

    /**
     * Builds the freeze point comfy template from fpRules. Without a model it passes an empty MAC
     * and true for isApplianceFahrenheit.
     */
    override fun getFpTemplateRule(): MyRules? {
        return MyRulesManager.generateMyFpComfyTemplate(fpRules, cieloMiniSplitDeviceModel?.deviceBasicInfo?.macAddress?:"", cieloMiniSplitDeviceModel?.entityAppliance?.isApplianceFahrenheit?: true)
    }

    /**
     * True only when a device range rule was parsed and its isEnabled is 1. doPowerAction clamps
     * temp only in that case.
     */
    override fun isRulesModelAvailable(): Boolean {
        if (myDevRanges==null)
            return false
        return (myDevRanges!!.isEnabled == 1)
    }

    /**
     * Indices of the min and max range centre points from the temperature range model, or 0 and 0
     * before one has arrived.
     */
    override fun getTempRangeIndexes(): Pair<Int, Int> {
        val selectedIndexes = Pair(
            miniSplitTempRangeDataModel?.minRangeCenterPointIndex ?: 0,
            miniSplitTempRangeDataModel?.maxRangeCenterPointIndex ?: 0
        )
       return selectedIndexes
    }

    override fun isTempRangeApplied(): Boolean = miniSplitTempRangeDataModel?.rangeApplied ?: false

    /**
     * An off unit (exactly "off") gets the idle border whatever its mode. Freeze point shares the
     * heat border, and any other or null mode gets the cool one.
     */
    override fun getSpBgResources(): Int {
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

    // The view reads the flags that the mode's UI rules (rulesVisibility) and power off set.
    val isFanSpeedVanish: Boolean
        get() = fanSpeedVanish
    val isModeVanish: Boolean
        get() = modeVanish
    val isSwingVanish: Boolean
        get() = swingVanish
    val isTempVanish: Boolean
        get() = tempVanish
    /**
     * Power off hides temperature, swing and fan speed but leaves modeVanish as it was. Otherwise
     * the mode's UI rules run again through applyUiRuleOnMode.
     */
    override fun onRefreshStat() {
        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("off", false)) {
            fanSpeedVanish = true
            swingVanish = true
            tempVanish = true
        } else applyUiRuleOnMode()
    }

    /**
     * Writes a value chosen by a UI rule into the model. Only TEMP also pushes the new setpoint to
     * the view, and it throws without a model. Mode, swing and fan speed values appear on the next
     * refresh, and other rule types are ignored.
     */
    override fun onRulesAppliedSuccess(ruleVal: String?, ruleType: EnumRulesTypes?, rulesFor: EnumRulesUtils?, isRuleApplied: Boolean, ruleMsg: String?) {
        when (ruleType) {
            EnumRulesTypes.TEMP -> {
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setTemp(AppUtils.convertStringToInt(ruleVal))
                iMiniSplitControllerView.onSpValue(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.temp)
            }
            EnumRulesTypes.MODE -> cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setMode(ruleVal)
            EnumRulesTypes.SWING -> cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setSwing(ruleVal)
            EnumRulesTypes.FAN -> cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setFanSpeed(ruleVal)
            else -> {}
        }
    }

    override fun onRulesAppliedError(msg: String?, ruleTypes: EnumRulesTypes?, rulesFor: EnumRulesUtils?) {
    }

    /**
     * Stored for setUpTempRangeViaMode, getTempRangeIndexes and isTempRangeApplied.
     * listOfTempRangeActiveMode picks it up only on the next refreshGui.
     */
    override fun onTempListReady(tempRangeDataModel: MiniSplitTempRangeDataModel) {
        miniSplitTempRangeDataModel = tempRangeDataModel
    }

    /**
     * Serves both as the timer callback and as the immediate-send path. It stamps lastActionTime
     * first, so every later generateAcString goes through the timer. It then builds an ALL string
     * from actionDetail unless the action type is NONE. If actionDetail is null the !! throws, and
     * that or any generator exception is printed and recorded in Crashlytics.
     */
    override fun onActionWaitTimerFinished() {
        try {
            lastActionTime = AppUtils.getCurrentTimeStampInMilliSeconds()
            if (enumActionType != EnumAcActionPerformed.NONE) {
                actionDetail!!.temp
                iStringGenerator?.generateActionString(EnumRulesUtils.ALL, enumActionType, cieloMiniSplitDeviceModel, actionDetail)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * When a build fails, the isCustomScheduleWithNoLocalDb flag is cleared on the model's entity.
     */
    override fun onErrorGeneratingString(deviceEntity: ApplianceRulesController?, rulesFor: EnumRulesUtils?) {
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.isCustomScheduleWithNoLocalDb =false
    }

    /**
     * Returns the position of the first horizontal swing whose originalValue equals setUnit. No
     * match also gives 0, the same as a match at the first item.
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

    /**
     * Same search over the vertical swing list.
     */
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

    /**
     * Passes the built command to the view, with temp as text, only when no action timer is
     * running. While a timer runs, the result is not passed on.
     */
    override fun onBaseStringReady(deviceEntity: ApplianceRulesController?, actionEntity: MiniSplitActionDetail?, rulesFor: EnumRulesUtils?, actionSubType: String?, temp: Int, unit: String?, additionalStart: String?, triggerSourceString: String?) {

        if (!ActionTimerManager.getInstance().isTimerAlreadyInProgress) {

            iMiniSplitControllerView.onBaseStringReady(actionEntity, rulesFor, actionSubType, temp.toString(), unit, additionalStart, triggerSourceString)
        } else {
            EnumDebugTags.TAG_ACTION_TIMER.tag
        }
    }

    /**
     * Lists from ApplianceSettingManager replace the current ones, and later reset calls change
     * their items in place.
     */
    override fun onSwingListReady(horizontalSwing: List<RuleItem>, swingList: List<RuleItem>) {
        listOfSwings = swingList
        listOfHorizontalSwings = horizontalSwing
    }

    override fun onModeListReady(modesList: List<RuleItem>) {
        listOfModes = modesList
    }

    override fun onFanSpeedListReady(fanSpeedList: List<RuleItem>) {
        listOfFanSpeeds = fanSpeedList
    }

    /**
     * Applies the side effects of a user action on the mini split model
     * (preset reset, freeze point, turbo and follow-me rules), updates the
     * view and builds the AC command string.
     */
    override fun prepareActionForDevice(
        actionGenerationType: ScopeKind, actionType: MinisplitAction,
        skipTurboCheck: Boolean
    ) {
        // On a BreezEdge, a DYNAMIC temp, fan speed, turbo or freeze point mode action clears the
        // active preset first. A mode action keeps it so checkPresetRetainStatus can decide, and
        // this step does not touch the preset for preset, light, swing or follow-me actions.
        if (actionType != MinisplitAction.ACTION_MAX_PRESET && actionType != MinisplitAction.ACTION_LIGHT
            && actionType != MinisplitAction.ACTION_SWING && actionType != MinisplitAction.ACTION_HORIZONTAL_SWING
            && actionGenerationType == ScopeKind.DYNAMIC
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
            ScopeKind.DYNAMIC -> when (actionType) {
                // Mode change: drops turbo and follow-me when the config allows, resets
                // lastActionType, and clears comfy max on BreezeMax and BreezEdge. It then checks
                // whether the preset survives the mode now in the model, refreshes lightly and
                // sends as MODE.
                MinisplitAction.ACTION_MODE -> {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.MODE.actionName
                        )
                    }
                    val deviceSpecialFlag = CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(
                        cieloMiniSplitDeviceModel
                    )
                    if (deviceSpecialFlag) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.devFollowMe == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
                        }
                    }
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                    enumActionType = EnumAcActionPerformed.MODE
                    if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezeMax()) {
                        disableComfyMaxIfHave()
                        iMiniSplitControllerView.onComfyMaxValue()
                    } else if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezEdge()) {
                        disableComfyMaxIfHave()
                        iMiniSplitControllerView.onComfyMaxValue()
                    }
                    val mode = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode
                    checkPresetRetainStatus(mode)


                    refreshGui(false)
                    generateAcString()
                }

                // Freeze point mode checks turbo first against the TURBO action name and then, on
                // appliances showing turbo, against MODE, so either config entry can switch turbo
                // off. This path does no preset check and no comfy max change.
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
                        CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)
                    if (deviceSpecialFlag) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit!!.devFollowMe == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
                        }
                    }
                    enumActionType = EnumAcActionPerformed.MODE
                    refreshGui(false)
                    generateAcString()
                }

                // Entering turbo leaves freeze point by restoring the previous mode without
                // consulting remote config, unlike disableFpIfAllow.
                MinisplitAction.ACTION_TURBO -> {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            if (cieloMiniSplitDeviceModel != null) {
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode =
                                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
                            }
                        }
                    }
                    // With the toggle config, each press flips turbo. Without it, a press only
                    // turns turbo on, and a press while it is on neither clears the preset nor
                    // sends. Any change clears the active preset and sends a TURBO command.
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
                    // UPPER-scope UI rules then run, with or without turbo to match the resulting
                    // state, after the send was started. A light refresh follows.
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

                // Fan speed and both swing actions share one pattern. They leave freeze point and
                // drop turbo when the config allows (turbo is skipped when skipTurboCheck is set),
                // reset lastActionType, redraw the control and send.
                MinisplitAction.ACTION_FAN_SPEED -> {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.actionName)
                        }
                    }
                    if (!skipTurboCheck) {
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.FAN_SPEED.actionName
                        )
                    }
                    enumActionType = EnumAcActionPerformed.FAN_SPEED
                    iMiniSplitControllerView.onFanSpeedValue()
                    // As in the other branches, lastActionType is reset before generateAcString.
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                    generateAcString()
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

                // Preset sends use the action type left by doActionWithMaxPreset. On BreezeMax,
                // comfy max is cleared first.
                MinisplitAction.ACTION_MAX_PRESET -> {
                    if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null && cieloMiniSplitDeviceModel?.deviceBasicInfo!!.isDeviceBreezeMax()) {
                        disableComfyMaxIfHave()
                    }
                    refreshGui(false)
                    generateAcString()
                }

                // Light toggles between the first two displayLight values: "off" (any case) moves
                // to the first, anything else to the second. With fewer than two values, light is
                // set to displayLight itself. Freeze point and turbo are then dropped when
                // allowed, without the isFreezePointDisplay or isTurboDisplay checks the other
                // actions use.
                MinisplitAction.ACTION_LIGHT -> {
                    enumActionType = EnumAcActionPerformed.LIGHT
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
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                        disableFpIfAllow(EnumDefaultActionNames.LIGHT.actionName)
                    }
                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                        EnumDefaultActionNames.LIGHT.actionName
                    )
                    iMiniSplitControllerView.onLightValue()
                    generateAcString()
                }

                // Follow-me flips 1 to 0 and any other value to 1.
                MinisplitAction.ACTION_FOLLOW_ME -> {
                    enumActionType = EnumAcActionPerformed.FOLLOWME
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe =
                        if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe == 1) 0 else 1
                    iMiniSplitControllerView.onFollowMeValue()
                    generateAcString()
                }

                // The temp action needs both entityAppliance and entityDeviceMiniSplit, or the !!
                // throws. The slider is redrawn after leaving freeze point and again after
                // dropping turbo.
                MinisplitAction.ACTION_TEMP -> {
                    if (cieloMiniSplitDeviceModel!!.entityAppliance.isFreezePointDisplay == 1) {
                        if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            disableFpIfAllow(EnumDefaultActionNames.TEMP.actionName)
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

            // Increment/decrement controls clear the active preset for every action except swing,
            // horizontal swing and preset. The temp, fan and swing paths leave freeze point and
            // drop turbo without the display-flag checks; mode still checks isTurboDisplay.
            // Actions with no case here, such as light, turbo and follow-me, only clear the
            // preset.
            ScopeKind.INC_DEC -> {
                if (actionType != MinisplitAction.ACTION_SWING && actionType != MinisplitAction.ACTION_HORIZONTAL_SWING && actionType != MinisplitAction.ACTION_MAX_PRESET) {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    iMiniSplitControllerView.onPresetValue()
                }
                when (actionType) {
                    MinisplitAction.ACTION_TEMP -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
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

                    MinisplitAction.ACTION_MODE -> {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") disableTurboIfAllow(
                            EnumDefaultActionNames.MODE.actionName
                        )
                        val deviceSpecialFlag = CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(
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

            // Static controls clear the preset the same way, but only mode and preset actions send
            // a command.
            ScopeKind.STATIC -> {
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
                        val deviceSpecialFlag = CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(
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
                        iMiniSplitControllerView.onPresetValue()
                        generateAcString()
                    }

                    else -> {}
                }
            }
            // Hidden controls trigger nothing.
            ScopeKind.HIDDEN -> {}
        }
    }

    /**
     * Only clears the display flags when no rule is held. When a rule exists it redraws that view
     * and leaves the flag as it is.
     */
    override fun refreshComfyAndComfyMaxView(){
        if (latestActivatedComfyRules == null) {
            willComfyDisplayToUser = false
        } else {
            iMiniSplitControllerView.onComfyTempOrHumidityValue()
        }

        if (latestActivatedComfyMax == null) {
            willComfyMaxDisplayToUser = false
        } else {
            iMiniSplitControllerView.onComfyMaxValue()
        }
    }

    /**
     * Recomputes the UI rule flags and the temperature range first, so the view calls below read
     * current values. skinBorrowMode goes to setUpDeviceESaverRules: only true reparses myRules,
     * and false keeps the current rule model.
     */
    override fun refreshGui(skinBorrowMode: Boolean) {
        onRefreshStat()
        setUpTempRangeViaMode()

        // A powered-off BreezEdge device hides its user controls.
        var hideBecausePoweredOff = false
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
            val powerState = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power
            hideBecausePoweredOff = powerState?.equals("off", false) == true
        }

        // Screenless appliances map each control from its config string. For fan speed, "inc:dec"
        // gives INC_DEC, "fanspeed" gives STATIC, other non-empty values give DYNAMIC and empty
        // gives HIDDEN. A powered-off BreezEdge hides fan speed and temperature here, but not mode
        // or swing.
        val isScreenless = cieloMiniSplitDeviceModel?.entityAppliance?.isScreenLess == 1

        if (isScreenless) {
            if (!cieloMiniSplitDeviceModel?.entityAppliance?.fan.isNullOrEmpty()) {
                if (cieloMiniSplitDeviceModel?.entityAppliance?.fan.equals("inc:dec", true)) {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.INC_DEC
                    )
                } else if (cieloMiniSplitDeviceModel?.entityAppliance?.fan.equals("fanspeed", true)) {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.STATIC
                    )
                } else {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.DYNAMIC
                    )
                }
            } else {
                iMiniSplitControllerView.onFanSpeedView(ScopeKind.HIDDEN)
            }

            iMiniSplitControllerView.onTempSliderView(
                if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.STATIC
            )

            // Mode uses the same mapping, with "mode" as the STATIC value.
            if (!cieloMiniSplitDeviceModel?.entityAppliance?.applianceMode.isNullOrEmpty()) {
                if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceMode.equals("inc:dec", true)) {
                    iMiniSplitControllerView.onModeView(ScopeKind.INC_DEC)
                } else if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceMode.equals("mode", true)) {
                    iMiniSplitControllerView.onModeView(ScopeKind.STATIC)
                } else {
                    iMiniSplitControllerView.onModeView(ScopeKind.DYNAMIC)
                }
            } else {
                iMiniSplitControllerView.onModeView(ScopeKind.HIDDEN)
            }

            // "inc:dec" gives INC_DEC, "swing" gives STATIC and any other non-empty value gives
            // DYNAMIC, as for fan speed and mode.
            if (!cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.isNullOrEmpty()) {
                if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.equals("inc:dec", true)) {
                    iMiniSplitControllerView.onSwingView(ScopeKind.INC_DEC)
                } else if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.equals("swing", true)) {
                    iMiniSplitControllerView.onSwingView(ScopeKind.STATIC)
                } else {
                    iMiniSplitControllerView.onSwingView(ScopeKind.DYNAMIC)
                }
            } else {
                iMiniSplitControllerView.onSwingView(ScopeKind.HIDDEN)
            }
        } else {
            // Units with a screen always get a dynamic mode control. Fan speed and swing depend
            // only on their config being present, and swing also treats a blank value as absent.
            iMiniSplitControllerView.onModeView(ScopeKind.DYNAMIC)

            if (!cieloMiniSplitDeviceModel?.entityAppliance?.fan.isNullOrEmpty()) {
                iMiniSplitControllerView.onFanSpeedView(
                    if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.DYNAMIC
                )
            } else {
                iMiniSplitControllerView.onFanSpeedView(ScopeKind.HIDDEN)
            }

            if (!cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.isNullOrBlank()) {
                iMiniSplitControllerView.onSwingView(
                    if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.DYNAMIC
                )
            } else {
                iMiniSplitControllerView.onSwingView(ScopeKind.HIDDEN)
            }

            iMiniSplitControllerView.onTempSliderView(
                if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.DYNAMIC
            )
        }

        // BreezEdge hides the power/hold button and shows presets, BreezeMax shows presets, and
        // other devices hide them. The same choices are sent again further down.
        val presetModeVisibility = if (
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true
        ) {
            ScopeKind.HIDDEN
        } else {
            ScopeKind.DYNAMIC
        }
        iMiniSplitControllerView.onPowerOrHoldBtnView(presetModeVisibility)

        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
            iMiniSplitControllerView.onPresetView(ScopeKind.DYNAMIC)
        } else if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            iMiniSplitControllerView.onPresetView(ScopeKind.DYNAMIC)
        } else {
            iMiniSplitControllerView.onPresetView(ScopeKind.HIDDEN)
        }

        iMiniSplitControllerView.onRefreshViewColors()
        iMiniSplitControllerView.onComfyTempOrHumidityValue()

        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            iMiniSplitControllerView.onComfyMaxValue()
        } else if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
            iMiniSplitControllerView.onComfyMaxValue()
        }

        val userControlsVisibility = if (
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true
        ) {
            ScopeKind.HIDDEN
        } else {
            ScopeKind.DYNAMIC
        }

        // Rules are rebuilt here, after the comfy views above were redrawn and before the
        // remaining value callbacks.
        setUpDeviceESaverRules(skinBorrowMode)

        // Value callbacks run last, so the view reads the model after every change above.
        iMiniSplitControllerView.onFanSpeedUi()
        iMiniSplitControllerView.onSwingUi()
        iMiniSplitControllerView.onTempUi()
        iMiniSplitControllerView.onSpView(
            if (hideBecausePoweredOff) ScopeKind.HIDDEN else ScopeKind.DYNAMIC
        )
        iMiniSplitControllerView.onPowerOrHoldBtnView(userControlsVisibility)
        iMiniSplitControllerView.onPresetView(
            if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true ||
                cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true
            ) ScopeKind.DYNAMIC else ScopeKind.HIDDEN
        )
        iMiniSplitControllerView.onHumidityAndTemperatureView()
        iMiniSplitControllerView.onModeValue()
        iMiniSplitControllerView.onFanSpeedValue()
        iMiniSplitControllerView.onSwingValue()
        iMiniSplitControllerView.onPresetValue()
        iMiniSplitControllerView.initBottomSheetMenu()
    }

    // A value of 0 at index 0..3 hides temperature, swing, fan speed and mode respectively.
    override fun rulesVisibility(
        ruleArr: IntArray?, enlistedRule: EnumRulesUtils, setPointTemp: String
    ) {
        // A null array clears all four flags, while an empty one returns and keeps them. Example:
        // [0, 1, 1, 0] hides temperature and mode; [1, 0] hides swing and clears the fan speed and
        // mode flags.
        if (ruleArr != null) {
            if (ruleArr.isEmpty()) return
        }

        tempVanish = (ruleArr?.size ?: 0) > 0 && ruleArr != null && ruleArr[0] == 0
        swingVanish = (ruleArr?.size ?: 0) > 1 && ruleArr != null && ruleArr[1] == 0
        fanSpeedVanish = (ruleArr?.size ?: 0) > 2 && ruleArr != null && ruleArr[2] == 0
        modeVanish = (ruleArr?.size ?: 0) > 3 && ruleArr != null && ruleArr[3] == 0
    }


    /**
     * Stores the model and builds a new ApplianceSettingManager on every call. Only the initial
     * call sets the send delay and asks the manager for the mode, temperature, swing and fan speed
     * lists, passing this presenter as the listener for each.
     */
    override fun setCieloMiniSplitModelInPresenter(
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        isInitialCall: Boolean
    ) {
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel
        val entityAppliance = cieloMiniSplitDeviceModel.entityAppliance
        applianceSettingManager = ApplianceSettingManager(entityAppliance, context)
        if (isInitialCall) {
            actionTimerDelay = if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge) {
                1000 // 1 second
            } else if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezi) {
                3000 // 3 seconds
            } else {
                300
            }
            applianceSettingManager?.generateModeList(true, false, this)
            applianceSettingManager?.generateTempList(
                true,
                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.myRulesConfiguration,
                this
            )
            applianceSettingManager?.generateSwingList(this)
            applianceSettingManager?.generateFanSpeedList(true, this)
        }
    }


    override fun setComfyMaxRule(myRules: MyRules) {
        latestActivatedComfyMax = myRules
    }

    override fun setComfyTempOrComfyHumidityRule(myRules: MyRules) {
        latestActivatedComfyRules = myRules
    }

    override fun syncScreenLessApplianceTemp(applianceTempVal: Int) {

    }

    override fun willComfyMaxDisplayToUser(): Boolean {
        return willComfyMaxDisplayToUser
    }

    override fun willComfyOrHumidityDisplayToUser(): Boolean {
        return willComfyDisplayToUser
    }

    /**
     * With true, reparses myRules into the rule model, takes the freeze point template and range
     * rule from it, and syncs the device with the rules. It then picks which comfy and comfy max
     * rules to show. false does nothing. Exceptions are printed, and anything set before the
     * failure stays set.
     */
    override fun setUpDeviceESaverRules(isNeedToActiveFirstRule: Boolean) {
        try {
            if (isNeedToActiveFirstRule) {
                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null) {
                    deviceRulesListingModel = MyRulesManager.generateDeviceRules(
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules
                    )
                    fpRules = deviceRulesListingModel?.fpComfyTemplate
                    myDevRanges = deviceRulesListingModel?.devRange
                    MyRulesManager.syncDeviceWithMyRules(
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit,
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules
                    )

                    willComfyDisplayToUser = true

                    // Choice of comfy rule: with both temperature and humidity rules, the latest
                    // of the combined list wins. With one kind only, its enabled rule is used, or
                    // else its first. With none, the flag is cleared and latestActivatedComfyRules
                    // keeps its old value.
                    if (!deviceRulesListingModel?.comfyTemp.isNullOrEmpty()
                        && (deviceRulesListingModel?.comfyHumidity?.size ?: 0) > 0
                    ) {
                        latestActivatedComfyRules = AppUtils.getLatestRuleModel(deviceRulesListingModel?.comfyAndHumidity)
                    } else if (!deviceRulesListingModel?.comfyTemp.isNullOrEmpty()
                    ) {
                        latestActivatedComfyRules = if (deviceRulesListingModel?.comfyTempEnabledRule == null
                        ) deviceRulesListingModel!!.comfyTemp[0]
                        else deviceRulesListingModel?.comfyTempEnabledRule
                    } else if (!deviceRulesListingModel?.comfyHumidity.isNullOrEmpty()
                    ) {
                        latestActivatedComfyRules = if (deviceRulesListingModel?.comfyHumidityEnabledRule == null
                        ) deviceRulesListingModel!!.comfyHumidity[0]
                        else deviceRulesListingModel?.comfyHumidityEnabledRule
                    } else {
                        willComfyDisplayToUser = false
                    }
                    // Comfy max uses the enabled rule, or else the first. An empty list clears the
                    // flag but keeps the old latestActivatedComfyMax.
                    if (!deviceRulesListingModel?.comfyMax.isNullOrEmpty()) {
                        latestActivatedComfyMax = if (deviceRulesListingModel?.comfyMaxEnabledRule == null) {
                            deviceRulesListingModel!!.comfyMax[0]
                        } else {
                            deviceRulesListingModel?.comfyMaxEnabledRule
                        }
                        willComfyMaxDisplayToUser = true
                    } else {
                        willComfyMaxDisplayToUser = false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun rulesVisibility(
        rulesValue: Array<String>?,
        deviceCommands: EnumRulesUtils?,
        rulePrcentage: String?
    ) {
        // Index 0 is the temperature, 1 the swing and 2 the fan speed
        for (i in rulesValue!!.indices) {
            // rulesValue must be non-null, or the !! throws. Each of the first three entries is
            // written into the model unless it is the DEFAULT or VANISH marker, and entries from
            // index 3 on are ignored.
            val currentRuleValue: String = rulesValue[i]
            when (i) {
                0 ->
                    if (currentRuleValue != EnumUiRuleValues.DEFAULT.ruleVal &&
                        currentRuleValue != EnumUiRuleValues.VANISH.ruleVal
                    ) {
                        // The temperature text is parsed with toInt, so a non-numeric value throws
                        // NumberFormatException. Example: "24" sets the setpoint to 24.
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                            currentRuleValue.toInt()
                    }

                1 ->
                    if (currentRuleValue != EnumUiRuleValues.DEFAULT.ruleVal &&
                        currentRuleValue != EnumUiRuleValues.VANISH.ruleVal
                    ) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.swing = currentRuleValue
                    }

                2 ->
                    if (currentRuleValue != EnumUiRuleValues.DEFAULT.ruleVal &&
                        currentRuleValue != EnumUiRuleValues.VANISH.ruleVal
                    ) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = currentRuleValue
                    }
            }
        }
    }
}

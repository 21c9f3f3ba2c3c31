/*
 * Drives the mini-split controller screen. It keeps the selected device model, turns appliance
 * settings and rule results into a visibility type for each control, and turns user actions into
 * action-string requests. setCieloMiniSplitModelInPresenter must run first. On first set-up it
 * asks MiniSplitApplianceSettings for the mode, temperature, swing and fan-speed lists, which come
 * back through the listener callbacks. doPowerAction, doActionWithMaxPreset and
 * prepareActionForDevice edit entityDeviceMiniSplit in place, call refreshGui to push views and
 * values, and then call generateAcString. That method sends at once or through the shared
 * CountDownTimerDelayAction, and results return through onBaseStringReady.
 */
package com.brinono.smart.app.accontroller.control.presenter

import app.core.ApplianceRulesController
import android.content.Context
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.enums.EnumMiniSplitControllerUiType
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.MTFSModel
import app.core.DeviceRulesListingModel
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import com.brinono.smart.app.core.utils.UIRulesUtils
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils
import java.util.regex.Pattern
import kotlin.math.abs
import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.core.enums.EnumDebugTags
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction
import com.brinono.smart.app.core.utils.ConnectionDetector
import com.brinono.smart.app.accontroller.control.ActionGenerationType
import app.core.MinisplitAction as MiniSplitActionType
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.AcDeviceSettingMsgUtils
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brinono.smart.app.core.enums.EnumUiRuleValues
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule

/**
 * Description : Mini split controller ka Presenter
 * Key Members:
 * - [iMiniSplitControllerView]: UI callback interface
 * - [cieloMiniSplitDeviceModel]: current device model
 * - [deviceRulesListingModel]: device ke saved rules
 * - [myDevRanges]: allowed temperature ranges (lower / upper limit)
 *
 * Turns the mini-split device model and the rule arrays into a visibility type for each control on
 * the controller view, and pushes the current values to that view.
 */
class MiniSplitControllerPresenter(
    private val context: Context,
    private val applianceRepository: ApplianceRepository,
    private val codesRulesRepository: CodesRulesRepository,
    private val iMiniSplitControllerView: IMiniSplitControllerView
) : IMiniSplitPresenterView, UiRulesCallBack,
    IOnCountDownFinished, IOnBaseStringListener2,
    MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener,
    MiniSplitApplianceSettings.IApplianceSwingListener,
    MiniSplitApplianceSettings.IApplianceFanSpeedListener {




    /**
     * Builds the action strings. It is created in init with this presenter as its
     * IOnBaseStringListener2, so finished strings come back through onBaseStringReady and failures
     * through onErrorGeneratingString.
     */
    private var iStringGenerator: IGenerateActionString2? = null
    /**
     * Runs the per-mode UI rules. It is created in init with this presenter as its
     * UiRulesCallBack, so rule results arrive in onRulesAppliedSuccess and in the two
     * rulesVisibility overloads, which write back into the device model and the vanish flags.
     */
    private var uiRulesUtils: UIRulesUtils? = null

    // REF [enumActionType] — context current action type
    private var enumActionType: EnumAcActionPerformed = EnumAcActionPerformed.NONE
    /**
     * Null until setCieloMiniSplitModelInPresenter runs. Safe calls make the rule methods do
     * nothing before that.
     */
    // REF [cieloMiniSplitDeviceModel] — currently selected device data
    private var cieloMiniSplitDeviceModel: ApplianceRulesController? = null
    /**
     * Snapshot of entityDeviceMiniSplit taken from deepCopy in generateAcString, with
     * withScheduleAndComfy cleared. onActionWaitTimerFinished sends this field, so a delayed send
     * carries the values of the most recent generateAcString call, not those at the moment the
     * timer was first started.
     */
    private var actionDetail: MiniSplitActionDetail? = null

    /**
     * Rebuilt from the appliance entity on every setCieloMiniSplitModelInPresenter call. It only
     * produces the mode, temperature, swing and fan-speed lists, and it does so only on first
     * set-up.
     */
    private var applianceSettingManager: MiniSplitApplianceSettings? = null
    /**
     * Parsed from entityDeviceMiniSplit.myRules in setUpDeviceESaverRules. It stays null until
     * that method runs with its flag true. deviceRuleListingModel and getDevDisplayList
     * dereference it with !!, so callers must not reach them before the first parse.
     */
    private var deviceRulesListingModel: DeviceRulesListingModel? = null

    /**
     * These lists are filled by onSwingListReady, onFanSpeedListReady and onModeListReady, and
     * stay empty until the appliance-settings generators report back. The active* getters set
     * isSelected on these same MTFSModel objects instead of on copies, so the flags stay until the
     * next call with the check turned on.
     */
    private var listOfSwings: List<MTFSModel> = mutableListOf()
    private var listOfHorizontalSwings: List<MTFSModel> = mutableListOf()
    private var listOfFanSpeeds: List<MTFSModel> = mutableListOf()
    private var listOfModes: List<MTFSModel> = mutableListOf()
    // REF [listOfTempRangeActiveMode] — available temp suggestions for slider
    private var listOfTempRangeActiveMode: List<Int> = mutableListOf()

    /**
     * Set by onTempListReady. setUpTempRangeViaMode picks the slider list from it, and
     * getTempRangeIndexes and isTempRangeApplied fall back to 0 and false while it is null.
     */
    private var miniSplitTempRangeDataModel: MiniSplitApplianceSettings.MiniSplitTempRangeDataModel? =
        null

    /**
     * Range rule taken from getDevRange() in setUpDeviceESaverRules. isRulesModelAvailable needs
     * it present with isEnabled 1, and fetchRulesLimit reads its lower and upper limits from its
     * status entries.
     */
    private var myDevRanges: ResMyRules.MyRules? = null

    /**
     * True hides the matching control. rulesVisibility(IntArray) writes all four flags from rule
     * results. onRefreshStat sets swing, fan speed and temp to true while power is "off", but it
     * never touches modeVanish. doActionWithMaxPreset reads tempVanish and fanSpeedVanish to
     * decide whether fan, dry or auto must change mode.
     */
    private var swingVanish = false
    private var modeVanish = false
    private var fanSpeedVanish = false
    //Visibility Rules
    private var tempVanish = false

    /**
     * Set in setUpDeviceESaverRules: the comfy flag is true when a comfy temperature or humidity
     * rule exists, and the comfy max flag is true when a comfy max rule exists.
     * refreshComfyAndComfyMaxView can only clear them, when the matching latest rule is null.
     */
    private var willComfyDisplayToUser = false
    private var willComfyMaxDisplayToUser = false
    /**
     * Rules shown in the comfy and comfy max slots. setUpDeviceESaverRules chooses them, the
     * setComfy* setters replace them, and disableComfyMaxIfHave turns the comfy max rule off in
     * place with setIsEnabled(0).
     */
    private var latestActivatedComfyRules: ResMyRules.MyRules? = null
    private var latestActivatedComfyMax: ResMyRules.MyRules? = null

    /**
     * Stays 0 until the first send. generateAcString treats 0 as the first action and sends it
     * directly. onActionWaitTimerFinished then stamps the current time in milliseconds, so every
     * later action goes through the delay timer.
     */
    private var lastActionTime: Long = 0
    /**
     * Matches a whole uiRules string that starts or ends with vanish. For example,
     * "vanish:default:default" matches, but "default:vanish:default" does not, because there
     * vanish is neither first nor last.
     */
    private val uiRuleForMode: Pattern = Pattern.compile("^(vanish.*|.*vanish)$")
    /**
     * Starts at 500. On first set-up it becomes 1000 when isDeviceBreezEdge() is true, 3000 when
     * isDeviceBreezi() is true, and 300 otherwise.
     */
    private var actionTimerDelay = 500

    /**
     * Both helpers receive this presenter as their listener before any action or rule call can
     * reach them. These are the only assignments to the two fields.
     */
    init {
        // Initialize default properties here:
        iStringGenerator = GenerateAcString2(context, this, applianceRepository)
        uiRulesUtils = UIRulesUtils(context, this)
    }

    /**
     * Final step of a power change. It picks the action type, clears lastActionType, refreshes the
     * power button, follow-me, preset and comfy max views, reruns refreshGui and sends. With
     * willCheckLastPowerAction true, a device already "off" whose last state was "off" and whose
     * appliance has isPowerIgnore 1 is sent as TEMP instead of POWER. doPowerAction's on branch
     * passes false, so the default lastPowerState only matters for other callers.
     */
    private fun actionPower(willCheckLastPowerAction: Boolean, lastPowerState: String? = "off") {
        enumActionType = EnumAcActionPerformed.POWER

        // Passed on to refreshGui. It becomes false only when isDeviceBreezeMax() is true and
        // power is "off", right after comfy max is cleared. In that case setUpDeviceESaverRules
        // returns early and does not reparse myRules.
        var willCheckForMyESaverRules = true
        if (willCheckLastPowerAction && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off" &&
            lastPowerState == "off" && cieloMiniSplitDeviceModel?.entityAppliance?.isPowerIgnore == 1
        ) {
            // again off and off ;
            enumActionType = EnumAcActionPerformed.TEMP
        }

        // Cleared on every power action, the same way each branch of prepareActionForDevice clears
        // it before sending.
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0

        iMiniSplitControllerView.onPowerOrHoldBtnView(EnumMiniSplitControllerUiType.DYNAMIC)

        // Follow-me is turned off only when this version shows it, it is currently 1, and the
        // remote config for the MODE action name allows it. The power path reuses the MODE name
        // for that check.
        if (CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)) {
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
            }
        }

        iMiniSplitControllerView.onPresetValue()

        // When isDeviceBreezeMax() is true and power is now "off", comfy max is cleared on both
        // the device and the cached rule. The view is then told to redraw it.
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off") {
                disableComfyMaxIfHave()
                iMiniSplitControllerView.onComfyMaxValue()
                willCheckForMyESaverRules = false
            }
        }

        // refreshGui runs before generateAcString. Any values the rule callbacks write back during
        // refreshGui can therefore be part of the snapshot that generateAcString takes.
        refreshGui(willCheckForMyESaverRules)

        generateAcString()
    }

    /**
     * The turbo variant of the rule pass is used only when the appliance shows turbo and turbo is
     * "on". Both variants get the current mode and EnumRulesUtils.ALL, and both report through
     * this presenter's UiRulesCallBack methods.
     */
    private fun applyUiRuleOnMode() {
        if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1 && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") {
            uiRulesUtils?.applyUiRulesWithTurbo(
                cieloMiniSplitDeviceModel?.entityAppliance, cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode,
                EnumRulesUtils.ALL, cieloMiniSplitDeviceModel, codesRulesRepository
            )
        } else {
            uiRulesUtils?.applyUiRules(
                cieloMiniSplitDeviceModel?.entityAppliance,
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode,
                EnumRulesUtils.ALL, cieloMiniSplitDeviceModel, codesRulesRepository
            )
        }
    }

    /**
     * Decides whether the active preset still fits the given mode and the current power. When it
     * fits, the preset's temperature and fan speed are copied onto the device model; when it does
     * not, activePresetId is set to 0. The preset is looked up by activePresetId in
     * resBreezMaxList. An id that is not found leaves curApplyId and model null, and the branches
     * below test for that.
     */
    private fun checkPresetRetainStatus(uniSN: String?) {
        // Nothing to check when the device has no preset list
        val resBreezMaxList = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.resBreezMaxList ?: return
        val curApplyId = resBreezMaxList.find {
            it.presetId == cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId
        }
        val model = curApplyId?.mode

        // A "smart mode" preset stores one value pair for heat and one for cool. A heat or cool
        // mode takes its own pair, and the other modes are handled in the else branch.
        if (curApplyId != null && model == "smart mode") {
            when (uniSN) {
                "heat" -> {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = curApplyId.heatTemp
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId.heatFanSpeed
                }

                "cool" -> {
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = curApplyId.coolTemp
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId.coolFanSpeed
                }

                else -> {
                    // On devices where isDeviceBreezEdge() is true and the current mode's rule
                    // vanishes a control (isRuleAppliedOnThisMode returns true), the preset is
                    // dropped and nothing is copied.
                    if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode?.let { isRuleAppliedOnThisMode(it) } == true) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                        return
                    }
                    // Only "auto" copies values here. Any other mode in this else branch keeps the
                    // preset id and leaves temperature and fan speed unchanged. The !! calls
                    // require deviceBasicInfo to be present.
                    if (uniSN.equals("auto")) {
                        // In auto mode apply the preset side (cool or heat) closest to the room temperature
                        val difference1 = abs(curApplyId.coolTemp - cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp)
                        val difference2 = abs(curApplyId.heatTemp - cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp)
                        var cool = 0
                        var heat = 0
                        when {
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp < curApplyId.coolTemp -> cool =
                                difference1
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp >= curApplyId.coolTemp -> cool =
                                difference1
                        }
                        when {
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp < curApplyId.heatTemp -> heat =
                                difference2
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp >= curApplyId.heatTemp -> heat =
                                difference2
                        }
                        // A tie goes to cool. For example, room 24 with coolTemp 22 and heatTemp
                        // 26 gives 2 and 2, so the cool values are applied. Room 24 with cool 20
                        // and heat 25 gives 4 and 1, so the heat values are applied.
                        if (cool <= heat) {
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = curApplyId.coolTemp
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId.coolFanSpeed
                        } else {
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = curApplyId.heatTemp
                            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId.heatFanSpeed
                        }
                    }
                }
            }
        } else if (model == "off") {
            // An "off" preset stays active only while power is not exactly "on", because the
            // comparison is case-sensitive. Once the device is on, the preset id is cleared.
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("on", false)) {
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
            }
        } else if (curApplyId != null && model == "heat") {
            // A "heat" preset is kept only while the device is in heat mode and powered "on".
            // Anything else drops it.
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == "heat" && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") {
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = curApplyId.heatTemp
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId.heatFanSpeed
            } else cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
        } else if (model == uniSN) {
            // Other single-mode presets are kept when the device's mode equals them and power is
            // "on". They take the preset's cool temperature and cool fan speed, which is also what
            // doActionWithMaxPreset's last branch applies for such presets.
            if (uniSN == cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") {
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                    curApplyId?.coolTemp ?: cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp ?: 0
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId?.coolFanSpeed
            } else cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
        } else cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
    }

    /**
     * Clears comfy max on the device entity and on the cached rule object. It does not redraw the
     * view, so callers follow it with onComfyMaxValue.
     */
    private fun disableComfyMaxIfHave() {
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.comfyMaxEnabled = 0
        latestActivatedComfyMax?.setIsEnabled(0)
    }

    /**
     * The remote config decides, per action name, whether this action turns follow-me off. The
     * view is redrawn only when the value actually changes.
     */
    private fun disableFollowMeIfAllow(action: String) {
        cieloMiniSplitDeviceModel?.let { deviceModel->
            if (deviceModel.entityAppliance?.checkRemoteConfig(
                    action, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME,
                    RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION) == true) {
                deviceModel.entityDeviceMiniSplit?.devFollowMe = 0
                iMiniSplitControllerView.onFollowMeValue()
            }
        }
    }

    /**
     * Leaves freeze point by restoring devLastModeBeforeFp, but only when the remote config allows
     * it for this action. It then reruns refreshGui(false) so the vanish flags and the temperature
     * range match the restored mode, without reparsing the rules.
     */
    private fun disableFpIfAllow(action: String) {
        cieloMiniSplitDeviceModel?.let { deviceModel->
            if (deviceModel.entityAppliance?.checkRemoteConfig(
                    action, RemoteConfig.APPLIANCE_CONFIG_FP,
                    RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION) == true) {
                deviceModel.entityDeviceMiniSplit?.mode =
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
                refreshGui(false)
            }
        }
    }

    /**
     * Checks connectivity and device status, then sends the current model. With no internet
     * connection it shows dialog 1 with no text. When deviceStatus is not 1 it shows the
     * device-offline dialog. The first action after creation is sent at once, and later ones go
     * through the delay timer. In every case the method relies on enumActionType having been set
     * by the caller.
     */
    private fun generateAcString() {
        // The snapshot is taken before the connectivity check, so actionDetail is replaced even
        // when nothing is sent.
        actionDetail = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
        actionDetail?.withScheduleAndComfy= false
        if (ConnectionDetector(context).isConnectingToInternet) {
            if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceStatus == 1) {
                 actionDetail = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
                actionDetail?.withScheduleAndComfy = false
                // The first action is sent at once; later ones go through the delay timer
                if (lastActionTime != 0L) {
                    // Hands this presenter to the shared timer. onActionWaitTimerFinished is the
                    // method that then sends the most recent actionDetail.
                    CountDownTimerDelayAction.getInstance().performAction5(this)
                } else {
                    EnumDebugTags.TAG_ACTION_TIMER.tag
                        lastActionTime.toString() + " and ime because first"
                    // Any running delay timer is cancelled before the direct send.
                    CountDownTimerDelayAction.getInstance().cancelTimer()
                    onActionWaitTimerFinished()
                }
            } else {
                iMiniSplitControllerView.onShowDialog(
                    1,
                    context.getString(R.string.device_offline),
                    context.getString(R.string.control_str_unable_to_perform),
                    false
                )
            }
        }else{
            iMiniSplitControllerView.onShowDialog(1)
        }
    }

    /**
     * Builds a non-selectable title row for the comfy menu. Type 1 gives the comfy temperature
     * title and any other value gives the humidity title. The row's type is -1, which sets it
     * apart from the rule rows, because those rows carry the caller's type.
     */
    private fun getComfyHeader(type: Int): MTFSModel {
        val comfyHeaderModel = MTFSModel()
        comfyHeaderModel.displayValue = if (type == 1)
            context.getString(R.string.comfy_temperature)
        else context.getString(R.string.control_str_unit_humidity)
        comfyHeaderModel.type = -1
        return comfyHeaderModel
    }


    /**
     * Splits the appliance light setting into its values, using ":" when it is present and "/"
     * otherwise, and drops trailing empty pieces. For example, "on:off" gives [on, off], "dim/"
     * gives [dim], and null or "" gives an empty array.
     */
    private fun getLightFeature(string: String?): Array<String> {
        return if (string.isNullOrEmpty()) {
            emptyArray()
        } else {
            if (string.contains(":")) {
                string.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                string.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }
        }
    }

    /**
     * Looks up the appliance rule for this mode in the local rules table, using applianceId 0 when
     * no device is set. It returns null when there is no row or uiRules is null, false when
     * uiRules contains "default:default:default", and otherwise whether uiRules starts or ends
     * with vanish.
     */
    private fun isRuleAppliedOnThisMode(mode: String): Boolean? {
        return codesRulesRepository.applianceRulesDao.getApplianceRules(
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0,
            mode
        )?.let {
            if (it.uiRules?.contains("default:default:default") == true) {
                false
            } else
                it.uiRules?.let { it1 ->
                    uiRuleForMode.matcher(it1).matches()
                }
        }
    }

    /**
     * Chooses the slider's temperature list. An applied range takes precedence with
     * commonTempRange; the true check means the model is non-null at the !!. Otherwise, multi-mode
     * appliances use the current mode's list, with freeze point using "heat" and a null mode using
     * "cool", and other appliances always use "cool". A missing list becomes an empty one.
     */
    private fun setUpTempRangeViaMode() {
        if (miniSplitTempRangeDataModel?.rangeApplied == true)
            listOfTempRangeActiveMode = miniSplitTempRangeDataModel!!.commonTempRange
        else {
            if (cieloMiniSplitDeviceModel?.entityAppliance?.isMultiModeTempRange == 1) {
                listOfTempRangeActiveMode = (if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode ==
                    EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) {
                    miniSplitTempRangeDataModel?.tempRangeList
                        ?.get("heat")
                } else {
                    miniSplitTempRangeDataModel?.tempRangeList
                        ?.get(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode
                            ?: "cool")
                })?: ArrayList()
            } else {
                listOfTempRangeActiveMode = miniSplitTempRangeDataModel?.tempRangeList?.get("cool")?: ArrayList()
            }

        }
    }

    override fun activeComfyMax(): ResMyRules.MyRules? {
        return latestActivatedComfyMax
    }

    override fun activeComfyTempOrHumidity(): ResMyRules.MyRules? {
        return latestActivatedComfyRules
    }

    /**
     * Returns the shared fan-speed list itself. When asked, it first marks the one entry whose
     * originalValue equals curVal; a curVal that matches nothing leaves every entry unselected.
     */
    override fun activeFanList(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if (willCheckForSelectedVal) {
            listOfFanSpeeds.forEach { it.isSelected = it.originalValue == curVal }
        }
        return listOfFanSpeeds
    }

    /**
     * Same selection marking as activeFanList, applied to the mode list.
     */
    override fun activeModeList(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if (willCheckForSelectedVal) {
            listOfModes.forEach {
                it.isSelected = it.originalValue == curVal
            }
        }
        return listOfModes
    }

    /**
     * Same selection marking, applied to the vertical swing list.
     */
    override fun activeSwing(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if (willCheckForSelectedVal) {
            listOfSwings.forEach {
                it.isSelected = it.originalValue == curVal
            }
        }
        return listOfSwings
    }

    /**
     * Same selection marking, applied to the horizontal swing list.
     */
    override fun activeSwingHorizontal(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if(willCheckForSelectedVal){
            listOfHorizontalSwings.forEach {
                it.isSelected = it.originalValue == curVal
            }
        }
        return listOfHorizontalSwings
    }
    /**
     * Returns the list chosen by the most recent setUpTempRangeViaMode call, which refreshGui
     * makes on every refresh. It is empty before the first refresh.
     */
    override fun activeTempRangeViaMode(): List<Int> {
        return listOfTempRangeActiveMode
    }



    override fun comfyMaxDisplaying(): Boolean {
        return willComfyMaxDisplayToUser
    }

    /**
     * Requires setUpDeviceESaverRules to have parsed the rules first; otherwise the !! throws.
     */
    override fun deviceRuleListingModel(): DeviceRulesListingModel {
        return deviceRulesListingModel!!
    }

    /**
     * Turns turbo "off" only when the remote config allows it for this action name; a null name is
     * passed on to checkRemoteConfig as is. The turbo view is redrawn only when turbo changes.
     */
    fun disableTurboIfAllow(action: String?) {
        cieloMiniSplitDeviceModel?.let { deviceModel->
            if (deviceModel.entityAppliance?.checkRemoteConfig(
                    action, RemoteConfig.APPLIANCE_CONFIG_TURBO,
                    RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION) == true) {
                deviceModel.entityDeviceMiniSplit?.turbo = "off"
                iMiniSplitControllerView.onTurboValue()
            }
        }
    }
    /**
     * Copies the values of the max preset with the given id onto the device model and sends the
     * resulting action.
     */
    override fun doActionWithMaxPreset(presetId: Int) {
        // Applies a max preset from resBreezMaxList. The device model and its entity must be set,
        // and an unknown presetId returns before anything changes. Turbo is always forced "off"
        // and the preset id is stored first. Then, depending on the appliance and the preset mode,
        // the power, mode, temperature and fan speed are set, and the result is sent through
        // doPowerAction or prepareActionForDevice.
        val acPremiumSelectMode: ResBreezMaxPreset? = DeviceSettingMsgUtils.getSelectedPresetFromList(
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit!!.resBreezMaxList, presetId
        )
        if (acPremiumSelectMode == null) return

        // The previous power and mode are kept so the follow-me reset below can tell what changed,
        // and so the power paths can pass the old power to doPowerAction.
        val prevPower = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power
        val prevMode = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode

        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.turbo = "off"

        val mode = acPremiumSelectMode.mode

        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = presetId

        // Screenless appliances only switch power from a preset: an "off" preset turns the device
        // off, and any other preset turns it on. doPowerAction then handles limits, the preset
        // check and sending.
        if (cieloMiniSplitDeviceModel!!.entityAppliance.isScreenLess == 1) {
            enumActionType = EnumAcActionPerformed.POWER

            if (mode == "off") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "off"
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "on"

            }
            doPowerAction(true, prevPower)
        } else {

            enumActionType = EnumAcActionPerformed.POWER
            // prevType is always POWER here. The last branch restores it when it has to switch the
            // device on.
            val prevType: EnumAcActionPerformed = enumActionType

            // A smart preset switches the device on when it is off, which keeps the action type
            // POWER, and otherwise sends MODE. It then picks preset values for the current mode.
            if ("smart mode" == mode) { // smart mode

                if ("off" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
                } else {
                    enumActionType = EnumAcActionPerformed.MODE
                }

                // In fan or dry mode the preset's cool values are always applied. When rules hide
                // the temperature or fan-speed control, the mode also switches to cool so those
                // values can take effect.
                if ("fan" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    if (tempVanish
                        || fanSpeedVanish
                    ) {

                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"

                    }
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                } else if ("dry" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    if (tempVanish
                        || fanSpeedVanish
                    ) {

                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                    }
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                } else if ("auto" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    // These become absolute distances from the room temperature: when the room is
                    // at or above a target, the subtraction is flipped. For example, room 20 with
                    // cool 24 and heat 21 gives Cooldiff 4 and Heatdiff 1, so the heat side wins.
                    // A tie picks cool.
                    var Cooldiff = acPremiumSelectMode.coolTemp -
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp
                    var Heatdiff = acPremiumSelectMode.heatTemp -
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp

                    if (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp >= acPremiumSelectMode.coolTemp) {
                        Cooldiff = cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp - acPremiumSelectMode.coolTemp
                    }

                    if (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp >= acPremiumSelectMode.heatTemp) {
                        Heatdiff = (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp -
                                acPremiumSelectMode.heatTemp)
                    }

                    if (tempVanish ||
                        fanSpeedVanish
                    ) { // leave auto for whichever of cool or heat is closer to the room temperature
                        if (Cooldiff <= Heatdiff) {

                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                        } else {

                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                        }
                    } else {
                        // With no hidden controls the mode stays auto and only the winning side's
                        // temperature and fan speed are applied.
                        if (Cooldiff <= Heatdiff) {

                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                        } else {
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                        }
                    }
                } else if ("cool" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                } else if ("heat" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                } else if ("freezepoint" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    // Freeze point leaves for heat and takes the heat values.
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                }
                // Follow-me is reset when the mode changed, or when the mode stayed the same but
                // the power changed.
                if (prevMode == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {
                    if (prevPower != cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                    }
                } else { //Mode  is changed
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                }

                // ACTION_MAX_PRESET on the DYNAMIC path clears comfy max when isDeviceBreezeMax()
                // is true, reruns refreshGui(false) and sends.
                prepareActionForDevice(
                    ActionGenerationType.DYNAMIC,
                    MiniSplitActionType.ACTION_MAX_PRESET, false
                )

            } else if (acPremiumSelectMode.getMode() == "on" || acPremiumSelectMode.getMode() == "off") {

                // "on" and "off" presets only switch power, and send through doPowerAction with
                // the previous power.
                if (acPremiumSelectMode.mode == "on") {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
                } else {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "off"
                }
                doPowerAction(true, prevPower)
            } else {

                // Any other preset mode is sent as TEMP when the device is already on. When it is
                // off, the device is switched on and the action type goes back to POWER. The
                // preset's mode is set directly, with its cool temperature and cool fan speed.
                enumActionType = EnumAcActionPerformed.TEMP

                if ("off" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                    enumActionType = prevType
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
                }

                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = acPremiumSelectMode.getMode()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed

                if (prevMode == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {
                    if (prevPower != cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                    }
                } else { //Mode  is changed
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                }

                prepareActionForDevice(
                    ActionGenerationType.DYNAMIC,
                    MiniSplitActionType.ACTION_MAX_PRESET, false
                )

            }
        }
    }

    /**
     * Sends a power change whose new state is already in the model. When the device is now "on",
     * the temperature is clamped to the enabled range rule, the preset is checked against the
     * mode, and turbo is dropped when the remote config allows it. Freeze point takes a shorter
     * path; every other case goes through actionPower. When the device is not "on", only the
     * preset check runs before actionPower, and the caller's last-power check is passed along.
     */
    override fun doPowerAction(willCheckLastPowerActionType: Boolean, lastPowerState: String) {
        if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("on", ignoreCase = false)) {
            if (isRulesModelAvailable) {
                // Clamps the setpoint into the rule's limits. For example, with limits "16" and
                // "30", a temperature of 32 becomes 30, 12 becomes 16, and 22 is left as is. Each
                // clamp also resets the slider.
                val listData: Array<String> = fetchRulesLimit()
                val lower_limit = AppUtils.convertStringToInt(listData[0])
                val upper_limit = AppUtils.convertStringToInt(listData[1])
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
                // A device still in freeze point is sent as POWER directly, after the mode is
                // restored when the remote config allows it. This skips actionPower's follow-me,
                // preset and comfy max updates.
                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                    if (cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                            EnumDefaultActionNames.POWER.actionName,
                            RemoteConfig.APPLIANCE_CONFIG_FP,
                            RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION
                        ) == true
                    ) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
                        refreshGui(false)
                    }
                    enumActionType = EnumAcActionPerformed.POWER
                    generateAcString()
                    return
                }
            }

            // false turns off actionPower's check that would resend an already-off device as TEMP.
            actionPower(false)
        } else {
            checkPresetRetainStatus(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode)
            actionPower(willCheckLastPowerActionType, lastPowerState)
        }
    }

    /**
     * Switches one comfy rule in the parsed listing and writes the whole list back into myRules as
     * JSON. Status 0 disables the first rule of the same ruleType, whatever its template. Any
     * other status enables the one rule matching both ruleType and templateId, and leaves the
     * others as they are. Nothing happens when the listing is null or empty, and exceptions are
     * ignored.
     */
    override fun enableDisableComfyMyRules(myRules: ResMyRules.MyRules, status: Int) {
        try {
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
     * Returns the range limits as [lower, upper], with defaults "0" and "". A status whose subType
     * is "lower", ignoring case, sets index 0, and any other subType sets index 1; when several
     * match, the last one wins. For example, entries lower "18" and upper "28" give ["18", "28"].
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
        // Finds the nearest entry in the current temperature list; a result of -1 is mapped to
        // slider position 0.
        val indexValue: Int = AcDeviceSettingMsgUtils.getNearestPointFromList(listOfTempRangeActiveMode, curTemp)
        return if (indexValue == -1) 0 else indexValue
    }
    /**
     * Builds a timer action that flips the current power, on a copy of the entity marked with
     * setCustomScheduleWithNoLocalDb(true). It goes straight to the generator with
     * EnumRulesUtils.TIMER, so it bypasses the delay timer and lastActionTime, and there is no
     * internet check here. When device info is missing or deviceStatus is not 1, dialog 2 is shown
     * instead.
     */
    override fun generateActionStringForTimer() {
        val deviceBasicInfo: DeviceTypeDb? = cieloMiniSplitDeviceModel?.deviceBasicInfo
        if (deviceBasicInfo != null && deviceBasicInfo.deviceStatus == 1) {
            val deepCopy = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
            deepCopy?.setCustomScheduleWithNoLocalDb(true)
            enumActionType = EnumAcActionPerformed.POWER
            if (deepCopy != null) {
                // the timer action toggles the current power state
                deepCopy.power = if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") "off" else "on"
            }
            iStringGenerator!!.generateActionString(EnumRulesUtils.TIMER, enumActionType, cieloMiniSplitDeviceModel, deepCopy)
            return
        }
        iMiniSplitControllerView.onShowDialog(2)
    }

    /**
     * Returns the index of the first horizontal swing whose originalValue equals value. No match
     * also returns 0, which is the same as matching the first entry.
     */
    override fun getHorizontalSelectedIndex(value: String?): Int {
        var currentIndex = 0
        for (mtfsModel in listOfHorizontalSwings) {
            if (mtfsModel.originalValue.equals(value)) return currentIndex
            currentIndex++
        }
        return 0
    }

    /**
     * Returns the min and max centre indexes of the temperature range, using 0 for each while no
     * range data has arrived.
     */
    override fun getTempRangeIndexes(): Pair<Int, Int> {
        return Pair(
            miniSplitTempRangeDataModel?.minRangeCenterPointIndex ?:0,
            miniSplitTempRangeDataModel?.maxRangeCenterPointIndex ?:0,
        )
    }

    /**
     * True only when a range rule has been parsed and its isEnabled is 1. doPowerAction clamps the
     * setpoint only in that case.
     */
    override fun isRulesModelAvailable(): Boolean {
        if (myDevRanges == null)
            return false;
        return myDevRanges?.isEnabled == 1
    }

    /**
     * Used to determine the background border for the current power state and mode
     */
    override fun getSpBgResources(): Int {
        // The "off" check is case-sensitive, and a null power counts as on. Freeze point shares
        // the heat border, and any unknown or null mode gets the cool border.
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
        for (mtfsModel in listOfSwings) {
            if (mtfsModel.originalValue.equals(value)) return currentIndex
            currentIndex++
        }
        return 0
    }
    /**
     * Sends the snapshot from the last generateAcString call. The timestamp is set first, so every
     * later action goes through the delay timer even when this send fails. NONE means no action
     * type has been chosen yet, so nothing is sent. Exceptions are printed and recorded to
     * Firebase Crashlytics instead of being thrown.
     */
    override fun onActionWaitTimerFinished() {
        try{
            lastActionTime = AppUtils.getCurrentTimeStampInMilliSeconds()
            if (enumActionType != EnumAcActionPerformed.NONE) {
                actionDetail!!.temp
                iStringGenerator?.generateActionString(EnumRulesUtils.ALL,enumActionType,cieloMiniSplitDeviceModel,actionDetail)
            }
        }catch (e: Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Writes a value chosen by the UI rules back into the live device model. Only TEMP also
     * redraws the setpoint, and it requires the entity to be present for the !!. Other rule types
     * are ignored.
     */
    override fun onRulesAppliedSuccess(
        value: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?,
        isFromUser: Boolean,
        modeRule: String?
    ) {
        when(enumRulesTypes){
            EnumRulesTypes.MODE ->{
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode = value
            }

            EnumRulesTypes.TEMP ->{
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = AppUtils.convertStringToInt(value)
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

    /**
     * Clears the custom-schedule flag on the live device entity when generation fails.
     */
    override fun onErrorGeneratingString(
        actionDevState: ApplianceRulesController?,
        enumRulesUtils: EnumRulesUtils?
    ) {
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.setCustomScheduleWithNoLocalDb(false)
    }

    /**
     * Passes the generated string to the view, with dps as text.
     */
    override fun onBaseStringReady(
        actionDevState: ApplianceRulesController?,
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
            EnumDebugTags.TAG_ACTION_TIMER.tag
        }
    }

    /**
     * The new list replaces the old one; nothing is redrawn until the view next asks through
     * activeModeList.
     */
    override fun onModeListReady(modeList: List<MTFSModel>) {
       listOfModes = modeList
    }

    /**
     * The callback gives horizontal first and vertical second, and they are stored in the matching
     * fields.
     */
    override fun onSwingListReady(horizontalSwingList: List<MTFSModel>, verticalSwingList: List<MTFSModel>) {
       listOfSwings = verticalSwingList
        listOfHorizontalSwings = horizontalSwingList
    }

    override fun onFanSpeedListReady(fanSpeedList: List<MTFSModel>) {
      listOfFanSpeeds = fanSpeedList
    }


    /**
     * Only stored; the slider list changes on the next setUpTempRangeViaMode, which refreshGui
     * runs.
     */
    override fun onTempListReady(tempRangeDataModel: MiniSplitApplianceSettings.MiniSplitTempRangeDataModel) {
        miniSplitTempRangeDataModel = tempRangeDataModel
    }


    override fun isComfyDisplaying(): Boolean {
        return willComfyDisplayToUser
    }
    /**
     * While power is exactly "off", the swing, fan-speed and temperature controls are hidden
     * without running the rules, and modeVanish keeps its last value. Otherwise the rule pass sets
     * all flags through the callbacks.
     */
    override fun onRefreshStat() {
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

    /**
     * Builds the comfy bottom-sheet menu from comfyAndHumidity, in its order. The comfy header
     * always comes first, even with no comfy rows. Rules of any other type are skipped. Each row
     * keeps its rule in comfyRules and the templateId as originalValue. With willCheckForEnabled
     * false, isComfySelected keeps the MTFSModel default.
     */
    override fun getDevDisplayList(willCheckForEnabled: Boolean, type: Int): List<MTFSModel> {
        val rulesBasedMenu = mutableListOf<MTFSModel>()
        rulesBasedMenu.add(getComfyHeader(1))
        var isHumidityHeaderAdded = false
        deviceRulesListingModel?.comfyAndHumidity!!.forEach {
            if (it.ruleType == AppUtils.TYPE_COMFY){
                val mtfsModel = MTFSModel()
                mtfsModel.displayValue = it.templateName
                mtfsModel.originalValue = "${it.templateId}"
                mtfsModel.type = type
                if (willCheckForEnabled){
                    mtfsModel.isComfySelected = it.isEnabled == 1
                }
                mtfsModel.comfyRules = it
                rulesBasedMenu.add(mtfsModel)
            }else if (it.ruleType == AppUtils.TYPE_COMFY_HUMIDITY){
                // A header 3 is added once, before the first humidity rule. For example, [comfy A,
                // humidity B, humidity C] gives [header 1, A, header 3, B, C].
                if (!isHumidityHeaderAdded) {
                    rulesBasedMenu.add(getComfyHeader(3))
                    isHumidityHeaderAdded = true
                }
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
    /**
     * Turns a control change into device state and a send. STATIC handles only mode and max
     * preset. INC_DEC also handles temperature, fan speed and both swings. DYNAMIC adds mode
     * freeze point, turbo, light and follow-me. Any other combination does nothing. STATIC and
     * INC_DEC clear the preset for every action except the swings and max preset. DYNAMIC clears
     * it only when isDeviceBreezEdge() is true, and not for mode, follow-me, light, swings or max
     * preset.
     */
    override fun prepareActionForDevice(
        actionGenerationType: ActionGenerationType,
        actionType: MiniSplitActionType,
        isSameAction: Boolean
    ) {

        when (actionGenerationType) {
            ActionGenerationType.STATIC->{
                if(actionType != MiniSplitActionType.ACTION_SWING && actionType != MiniSplitActionType.ACTION_HORIZONTAL_SWING && actionType != MiniSplitActionType.ACTION_MAX_PRESET ){
                    // set preset 0
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    //refresh gui
                    iMiniSplitControllerView.onPresetValue()
                }
                when(actionType){
                    MiniSplitActionType.ACTION_MODE ->{
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        // The block runs even when the entity is null; the conditions inside use
                        // safe calls.
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay  == 1 && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on" ) { disableTurboIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            if(CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)){
                                if( cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1) { disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName) }
                            }
                        }
                        enumActionType = EnumAcActionPerformed.MODE
                        // refreshGui runs before the send, so vanish flags and the temperature
                        // list follow the new mode.
                        refreshGui(false)  // mode
                        generateAcString()
                    }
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
                        // Unlike the DYNAMIC branch, INC_DEC tries to leave freeze point and turbo
                        // without checking the appliance display flags.
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                        if (entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) { disableFpIfAllow(EnumDefaultActionNames.TEMP.actionName) }
                        if (entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.TEMP.actionName) } }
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
                        // Requires the model and its entity to be present. The slider is reset
                        // after each disable, because leaving freeze point reruns refreshGui,
                        // which can switch to another mode's temperature list.
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.let { entityDeviceMiniSplit ->
                            if (cieloMiniSplitDeviceModel!!.entityAppliance.isFreezePointDisplay == 1) {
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
                            // A repeat of the same fan-speed choice leaves turbo as it is; only a
                            // new value may turn it off.
                            if (!isSameAction){
                                if (cieloMiniSplitDeviceModel?.entityAppliance?.isTurboDisplay == 1) {
                                    if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on") { disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.actionName) }
                                }
                            }
                        }
                        enumActionType = EnumAcActionPerformed.FAN_SPEED
                        iMiniSplitControllerView.onFanSpeedValue()
                        // lastActionType is cleared before generateAcString, as in the other
                        // DYNAMIC branches.
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0
                        generateAcString()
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

                        // Comfy max is cleared for devices where either isDeviceBreezeMax() or
                        // isDeviceBreezEdge() is true whenever the mode changes.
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

                        // The preset is checked against the new mode before the refresh, so a
                        // preset that no longer fits is cleared before the snapshot is taken.
                        checkPresetRetainStatus(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode)
                        refreshGui(false)  // mode
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_MODE_FP -> {
                        // Turbo is checked twice. First the TURBO action name is used, whatever
                        // the display flag says. Then, if turbo is still "on" and the appliance
                        // shows turbo, the MODE name is used.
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
                        cieloMiniSplitDeviceModel.let {
                            if (it?.deviceBasicInfo != null && it.deviceBasicInfo!!.isDeviceBreezeMax){ // Breez Max
                                // comfy max
                                disableComfyMaxIfHave()
                            }
                        }
                        refreshGui(false)
                        generateAcString()
                    }
                    MiniSplitActionType.ACTION_TURBO ->{
                        // if freeze point was on
                        cieloMiniSplitDeviceModel.let {
                            if (it?.entityAppliance != null && it.entityAppliance!!.isFreezePointDisplay == 1 ){
                                if ( it.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue){
                                    it.entityDeviceMiniSplit?.mode = it.entityDeviceMiniSplit?.devLastModeBeforeFp
                                }
                            }
                        }

                        // With IS_TURBO_TOGGLE, each press flips turbo and sends. Without it, a
                        // press only turns turbo on: when turbo is already "on", nothing changes
                        // and nothing is sent. Every send also clears the preset.
                        if (cieloMiniSplitDeviceModel?.entityAppliance != null
                            && cieloMiniSplitDeviceModel?.entityAppliance!!.checkRemoteConfig("",
                                RemoteConfig.APPLIANCE_CONFIG_TURBO,
                                RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "on"){
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "off"
                            }else{
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "on"
                            }
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = 0
                            enumActionType = EnumAcActionPerformed.TURBO
                            generateAcString()

                        } else {
                            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo == "off"){
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.turbo = "on"
                                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = 0
                                enumActionType = EnumAcActionPerformed.TURBO
                                generateAcString()
                            }
                        }
                        // The UPPER rule pass runs whether or not anything was sent, using the
                        // turbo variant while turbo is "on".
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
                        // With two or more light values, an "off" light (ignoring case) takes the
                        // first value and any other light takes the second. For example, "on:off"
                        // switches "off" to "on" and "on" to "off". With fewer values, the raw
                        // displayLight string, or null, is copied as is.
                        cieloMiniSplitDeviceModel.let { it16MiniSplitDeviceModel ->
                        val lightValues =   getLightFeature(it16MiniSplitDeviceModel?.entityAppliance?.displayLight)
                            if (lightValues.size > 1) {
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
                        // Requires a device model. Any follow-me value other than 1 becomes 1, and
                        // 1 becomes 0.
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
    /**
     * Can only clear the two display flags, when the matching latest rule is null. Otherwise it
     * redraws the matching view and leaves the flag as it is.
     */
    override fun refreshComfyAndComfyMaxView() {
        if (latestActivatedComfyRules == null){
            willComfyDisplayToUser = false
        } else {
            iMiniSplitControllerView.onComfyTempOrHumidityValue()
        }
        if (latestActivatedComfyMax == null){
            willComfyMaxDisplayToUser = false
        } else {
            iMiniSplitControllerView.onComfyMaxValue()
        }
    }

    /**
     * Runs a full refresh in this order: vanish flags, temperature list, the view type of each
     * control, the power or hold button, preset, colours, comfy views, the rules parse, the sub
     * views, current values, and finally the bottom-sheet menu. willCheckForMyESaverRules only
     * controls whether myRules is reparsed.
     */
    override fun refreshGui(willCheckForMyESaverRules : Boolean) {
        // Only devices where isDeviceBreezEdge() is true and power is "off" mark the device as off
        // here. For other devices, the off state reaches the controls only through the vanish
        // flags.
        var isDeviceOff = false
        onRefreshStat()
        setUpTempRangeViaMode()

        if (cieloMiniSplitDeviceModel != null) {
            if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null) {
                if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                    val power = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.getPower()
                    if (power.equals("off", false)) {
                        isDeviceOff = true
                    }
                }
            }
        }

        val isScreenLess = cieloMiniSplitDeviceModel?.getEntityAppliance()?.getIsScreenLess() == 1
        // Screenless appliances take each control's type from their settings. "inc:dec" gives
        // INC_DEC, the control's own keyword ("fanspeed", "mode" or "swing") gives STATIC, any
        // other text gives DYNAMIC, and an empty setting hides the control. Mode and swing ignore
        // isDeviceOff here.
        if (isScreenLess) {

            //region FanSpeed
            if (!cieloMiniSplitDeviceModel?.getEntityAppliance()?.getFan().isNullOrEmpty()) {
                if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getFan()
                        .equals("inc:dec", ignoreCase = true)
                ) {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN else
                            EnumMiniSplitControllerUiType.INC_DEC
                    )
                } else if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getFan()
                        .equals("fanspeed", ignoreCase = true)
                ) {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN else
                            EnumMiniSplitControllerUiType.STATIC
                    )
                } else {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN else
                            EnumMiniSplitControllerUiType.DYNAMIC
                    )
                }
            } else {
                iMiniSplitControllerView.onFanSpeedView(EnumMiniSplitControllerUiType.HIDDEN)
            }
            //endregion

            //region Temp
            iMiniSplitControllerView.onTempSliderView(
                if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN
                else EnumMiniSplitControllerUiType.STATIC
            )
            //endregion

            //region Mode
            if (!cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceMode().isNullOrEmpty()) {
                if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceMode()
                        .equals("inc:dec", ignoreCase = true)
                ) {
                    iMiniSplitControllerView.onModeView(EnumMiniSplitControllerUiType.INC_DEC)
                } else if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceMode()
                        .equals("mode", ignoreCase = true)
                ) {
                    iMiniSplitControllerView.onModeView(EnumMiniSplitControllerUiType.STATIC)
                } else {
                    iMiniSplitControllerView.onModeView(EnumMiniSplitControllerUiType.DYNAMIC)
                }
            } else {
                iMiniSplitControllerView.onModeView(EnumMiniSplitControllerUiType.HIDDEN)
            }
            //endregion

            //region Swing
            if (!cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceSwing()
                    .isNullOrEmpty()
            ) {
                if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceSwing()
                        .equals("inc:dec", ignoreCase = true)
                ) {
                    iMiniSplitControllerView.onSwingView(EnumMiniSplitControllerUiType.INC_DEC)
                } else if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceSwing()
                        .equals("swing", ignoreCase = true)
                ) {
                    iMiniSplitControllerView.onSwingView(EnumMiniSplitControllerUiType.STATIC)
                } else {
                    iMiniSplitControllerView.onSwingView(EnumMiniSplitControllerUiType.DYNAMIC)
                }
            } else {
                iMiniSplitControllerView.onSwingView(EnumMiniSplitControllerUiType.HIDDEN)
            }
            //endregion
        } else {
            // Other appliances always show mode as DYNAMIC. Fan speed and swing are hidden when
            // their setting is empty (swing after trimming) or the device is off, and are DYNAMIC
            // otherwise.
            iMiniSplitControllerView.onModeView(EnumMiniSplitControllerUiType.DYNAMIC)
            iMiniSplitControllerView.onFanSpeedView(
                if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getFan().isNullOrEmpty())
                    EnumMiniSplitControllerUiType.HIDDEN else
                    if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN else
                        EnumMiniSplitControllerUiType.DYNAMIC
            )
            iMiniSplitControllerView.onSwingView(
                if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceSwing()
                        ?.trim()
                        .isNullOrEmpty()
                ) EnumMiniSplitControllerUiType.HIDDEN else
                    if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN
                    else EnumMiniSplitControllerUiType.DYNAMIC
            )

            iMiniSplitControllerView.onTempSliderView(
                if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN else
                    EnumMiniSplitControllerUiType.DYNAMIC
            )
        }

        val isBreezEdge = cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true

        //region Power or Hold Button
        if (isBreezEdge) iMiniSplitControllerView.onPowerOrHoldBtnView(
            EnumMiniSplitControllerUiType.HIDDEN
        )
        else iMiniSplitControllerView.onPowerOrHoldBtnView(
            EnumMiniSplitControllerUiType.DYNAMIC
        )
        //endregion

        //region Preset
        if (!isBreezEdge) {
            if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
                iMiniSplitControllerView.onPresetView(EnumMiniSplitControllerUiType.DYNAMIC)
            } else {
                iMiniSplitControllerView.onPresetView(EnumMiniSplitControllerUiType.HIDDEN)
            }
        } else {
            iMiniSplitControllerView.onPresetView(
            EnumMiniSplitControllerUiType.DYNAMIC)
        }
        //endregion

        iMiniSplitControllerView.onRefreshViewColors()

        iMiniSplitControllerView.onComfyTempOrHumidityValue()
        when {
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true  -> {
                iMiniSplitControllerView.onComfyMaxValue()
            }
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true -> {
                iMiniSplitControllerView.onComfyMaxValue()
            }
            else -> {}
        }

        // The power or hold button is hidden when isDeviceBreezEdge() is true and shown as DYNAMIC
        // for every other device.
        val vanish = if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true)
            EnumMiniSplitControllerUiType.HIDDEN else EnumMiniSplitControllerUiType.DYNAMIC
        // Runs before the sub views and value pushes below, so those read the ranges and comfy
        // rules parsed here.
        setUpDeviceESaverRules(willCheckForMyESaverRules)
        //region Sub Top View-> FanSpeed, Swing, Temperature, Sp, PowerOrHold, Preset
        iMiniSplitControllerView.onFanSpeedUi()
        iMiniSplitControllerView.onSwingUi()
        iMiniSplitControllerView.onTempUi()

        iMiniSplitControllerView.onSpView(
            if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN else
                EnumMiniSplitControllerUiType.DYNAMIC
        )
        iMiniSplitControllerView.onPowerOrHoldBtnView(vanish)
        // The preset control is shown only when isDeviceBreezEdge() or isDeviceBreezeMax() is
        // true.
        iMiniSplitControllerView.onPresetView(
            if (isBreezEdge || cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true)
                EnumMiniSplitControllerUiType.DYNAMIC else EnumMiniSplitControllerUiType.HIDDEN
        )
        iMiniSplitControllerView.onHumidityAndTemperatureView()
        //endregion

        //Top
        iMiniSplitControllerView.onModeValue()
        iMiniSplitControllerView.onFanSpeedValue()
        iMiniSplitControllerView.onSwingValue()
        iMiniSplitControllerView.onPresetValue()

        iMiniSplitControllerView.initBottomSheetMenu()
    }

    /**
     * Sets the four vanish flags from a rule result. An empty array returns and leaves the flags
     * as they are, while null clears all four. A missing index counts as shown. For example, [1,
     * 0, 1] hides only swing, and modeVanish is false because index 3 is absent.
     */
    override fun rulesVisibility(
        value: IntArray?,
        rulesUtils: EnumRulesUtils?,
        uiRule: String?,
    ) {
        if (value != null && value.isEmpty()) return

        // A zero at an index hides the matching control: temp, swing, fan speed, mode
        tempVanish = (value?.size ?: 0) > 0 && value?.get(0) == 0
        swingVanish = (value?.size ?: 0) > 1 && value?.get(1) == 0
        fanSpeedVanish = (value?.size ?: 0) > 2 && value?.get(2) == 0
        modeVanish = (value?.size ?: 0) > 3 && value?.get(3) == 0
    }

    /**
     * Must run before any action, because nearly every method reads the model set here. Each call
     * replaces the settings manager. Only a first set-up sets the delay and asks for the mode,
     * temperature, swing and fan-speed lists, so later calls keep the lists already stored.
     */
    override fun setCieloMiniSplitModelInPresenter(
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        isFirstTimeSetUp: Boolean
    ) {
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel
        this.applianceSettingManager =
            MiniSplitApplianceSettings(this.cieloMiniSplitDeviceModel!!.getEntityAppliance(), context)
        if (isFirstTimeSetUp) {
            actionTimerDelay =
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) 1000 else if (cieloMiniSplitDeviceModel.deviceBasicInfo
                        .isDeviceBreezi()
                ) 3000 else 300
            // Each generator reports back through this presenter's listener interfaces, which
            // store the lists in the fields above.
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

    override fun setComfyMaxRule(myRules: ResMyRules.MyRules) {
        latestActivatedComfyMax = myRules
    }

    override fun setComfyTempOrComfyHumidityRule(myRules: ResMyRules.MyRules) {
        this.latestActivatedComfyRules = myRules
    }

    /**
     * Parses myRules into the listing, reads the range rule and syncs the entity with myRules. It
     * then picks the comfy rules. When both comfy temperature and humidity rules exist, the latest
     * of the combined list is used. When only one kind exists, its enabled rule is used, or its
     * first rule if none is enabled. When neither exists, the display flag is cleared and the
     * previous rule is kept. Exceptions are printed only.
     */
    override fun setUpDeviceESaverRules(willCheckForRule: Boolean) {
        if (!willCheckForRule) return
        try {
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit == null) return
            val myDevRule = MyDevRule.MyDevRuleBuilder().build()
            deviceRulesListingModel = myDevRule.getDevRulesListing(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules)
            myDevRanges = deviceRulesListingModel?.getDevRange()
            MyDevRule.MyDevRuleBuilder()
                .build()
                .syncDeviceWithMyRules(
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit,
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules
                )
            willComfyDisplayToUser = true
            if (deviceRulesListingModel?.getComfyTemp() != null &&
                (deviceRulesListingModel?.getComfyTemp()?.isNotEmpty() == true &&
                        (deviceRulesListingModel?.getComfyHumidity()?.size ?: 0) > 0)
            ) latestActivatedComfyRules =
                AppUtils.getLatestRuleModel(deviceRulesListingModel?.getComfyAndHumidity())
            else if (deviceRulesListingModel?.getComfyTemp()
                    ?.isNotEmpty() == true
            ) latestActivatedComfyRules = if (deviceRulesListingModel?.getComfyTempEnabledRule() == null) deviceRulesListingModel!!.getComfyTemp().get(
                0
            ) else deviceRulesListingModel?.getComfyTempEnabledRule()
            else if (deviceRulesListingModel?.getComfyHumidity()?.isNotEmpty() == true) latestActivatedComfyRules =
                if (deviceRulesListingModel?.getComfyHumidityEnabledRule() == null) deviceRulesListingModel!!.getComfyHumidity()
                    .get(0) else deviceRulesListingModel?.getComfyHumidityEnabledRule() else willComfyDisplayToUser =
                false

            // Comfy max uses its enabled rule, or the first one if none is enabled. When there are
            // none, only the flag is cleared and latestActivatedComfyMax keeps its previous value.
            if (deviceRulesListingModel?.getComfyMax()?.isNotEmpty() == true) {
                latestActivatedComfyMax =
                    if (deviceRulesListingModel?.getComfyMaxEnabledRule() == null) deviceRulesListingModel!!.getComfyMax()
                        .get(0) else deviceRulesListingModel?.getComfyMaxEnabledRule()
                willComfyMaxDisplayToUser = true
            } else willComfyMaxDisplayToUser = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun willComfyMaxDisplayToUser(): Boolean {
        return willComfyMaxDisplayToUser
    }

    override fun willComfyOrHumidityDisplayToUser(): Boolean {
        return willComfyDisplayToUser
    }

    /**
     * Applies rule-fixed values by position: index 0 is the temperature, parsed with toInt, index
     * 1 is the swing and index 2 is the fan speed. Later indexes are ignored. The DEFAULT and
     * VANISH rule values leave the field unchanged. value must not be null, and a non-numeric
     * temperature throws from toInt.
     */
    override fun rulesVisibility(
        value: Array<String>?,
        rulesUtils: EnumRulesUtils?,
        uiRule: String?
    ) {
        var i = 0
        for (s in value!!) {
            when (i) {
                0 -> if (s != EnumUiRuleValues.DEFAULT.getRuleVal() && s != EnumUiRuleValues.VANISH.getRuleVal()) cieloMiniSplitDeviceModel?.entityDeviceMiniSplit
                    ?.setTemp(s.toInt())

                1 -> if (s != EnumUiRuleValues.DEFAULT.getRuleVal() && s != EnumUiRuleValues.VANISH.getRuleVal()) cieloMiniSplitDeviceModel?.entityDeviceMiniSplit
                    ?.setSwing(s)

                2 -> if (s != EnumUiRuleValues.DEFAULT.getRuleVal() && s != EnumUiRuleValues.VANISH.getRuleVal()) cieloMiniSplitDeviceModel?.entityDeviceMiniSplit
                    ?.setFanSpeed(
                        s
                    )
            }
            i++
        }
    }

    override fun onRulesAppliedError(
        value: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?
    ) {
    }

    override fun syncScreenLessApplianceTemp(temp: Int) {
    }

}

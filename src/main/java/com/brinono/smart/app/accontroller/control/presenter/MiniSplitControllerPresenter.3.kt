package com.brinono.smart.app.accontroller.control.presenter

import android.content.Context
import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumDebugTags
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import com.brinono.smart.app.core.utils.ConnectionDetector
import java.util.regex.Pattern

class MiniSplitControllerPresenter (private val context: Context,
                                    private val codesRulesRepository: CodesRulesRepository,
                                    private val iMiniSplitControllerView: IMiniSplitControllerView,
                                    private val uiRuleForMode: Pattern) :
    IMiniSplitPresenterView, UiRulesCallBack,
    IOnCountDownFinished, IOnBaseStringListener2, MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener, MiniSplitApplianceSettings.IApplianceSwingListener, MiniSplitApplianceSettings.IApplianceFanSpeedListener {

    private var deviceRulesListingModel: DeviceRulesListingModel? = null

    private var latestActivatedComfyRules: ResMyRules.MyRules? = null

    private var latestActivatedComfyMax: ResMyRules.MyRules? = null

    private var willComfyMaxDisplayToUser = false

    private var miniSplitTempRangeDataModel : MiniSplitApplianceSettings.MiniSplitTempRangeDataModel? = null

    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null

    private var actionDetail : MiniSplitActionDetail? = null

    private var lastActionTime : Long = 0

    private lateinit var listOfSwings : List<MTFSModel>
    private lateinit var listOfFanSpeeds : List<MTFSModel>
    private lateinit var listOfModes : List<MTFSModel>
    private lateinit var listOfHorizontalSwings : List<MTFSModel>
    private lateinit var listOfTempRangeActiveMode : List<Int>
    private fun disableFollowMeIfAllow(action: String) {
        cieloMiniSplitDeviceModel?.let { deviceModel->
            if (deviceModel.entityAppliance?.checkRemoteConfig(
                    action, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME,
                    RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION) == true) {
                // Follow-me is cleared only in the local model, and the view is told to refresh
                // that control.
                deviceModel.entityDeviceMiniSplit?.devFollowMe = 0
                iMiniSplitControllerView.onFollowMeValue()
            }
        }
    }

    private fun disableFpIfAllow(action: String) {
        cieloMiniSplitDeviceModel?.let { deviceModel->
            if (deviceModel.entityAppliance?.checkRemoteConfig(
                    action, RemoteConfig.APPLIANCE_CONFIG_FP,
                    RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION) == true) {
                // Leaving freeze-point restores the mode saved before it was entered. If none was
                // saved, mode becomes null. The screen is then redrawn.
                deviceModel.entityDeviceMiniSplit?.mode =
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
                refreshGui(false)
            }
        }
    }

    private fun generateAcString() {
        actionDetail = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
        actionDetail?.withScheduleAndComfy= false
        // Internet connectivity is checked first. If it is absent, the generic dialog is shown and
        // the device status is not consulted.
        if (ConnectionDetector(context).isConnectingToInternet) {
            // Only a device status of 1 lets the action through. Any other status shows the
            // offline dialog and sends nothing.
            if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.deviceStatus == 1) {
                 actionDetail = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
                // The first action is sent at once; later ones go through the delay timer
                if (lastActionTime != 0L) {
                    CountDownTimerDelayAction.getInstance().performAction5(this)
                } else {
                    EnumDebugTags.TAG_ACTION_TIMER.tag
                        lastActionTime.toString() + " and ime because first"
                    // The pending delayed action is cancelled so it cannot fire after this
                    // immediate send.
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

    private fun getComfyHeader(type: Int): MTFSModel {
        val comfyHeaderModel = MTFSModel()
        // Type 1 gives the temperature heading; any other value gives the humidity heading.
        comfyHeaderModel.displayValue = if (type == 1)
            context.getString(R.string.comfy_temperature)
        else context.getString(R.string.control_str_unit_humidity)
        comfyHeaderModel.type = -1
        return comfyHeaderModel
    }


    private fun getLightFeature(string: String?): Array<String> {
        return if (string.isNullOrEmpty()) {
            emptyArray()
        } else {
            // A colon takes precedence over a slash, so "a:b/c" gives ["a", "b/c"]. Trailing empty
            // pieces are dropped, so "a/b/" gives ["a", "b"].
            if (string.contains(":")) {
                string.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                string.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }
        }
    }

    private fun isRuleAppliedOnThisMode(mode: String): Boolean? {
        return codesRulesRepository.applianceRulesDao.getApplianceRules(
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0,
            mode
        )?.let {
            // A rule string containing "default:default:default" counts as not applied, even if it
            // would match the pattern. The result is null when the mode has no rule row or the row
            // has no uiRules, so callers must treat null apart from false.
            if (it.uiRules?.contains("default:default:default") == true) {
                false
            } else
                it.uiRules?.let { it1 ->
                    uiRuleForMode.matcher(it1).matches()
                }
        }
    }

    private fun setUpTempRangeViaMode() {
        // A range flagged as applied overrides every per-mode range. The !! cannot fail here
        // because rangeApplied was reached through the same non-null model.
        if (miniSplitTempRangeDataModel?.rangeApplied == true)
            listOfTempRangeActiveMode = miniSplitTempRangeDataModel!!.commonTempRange
        else {
            if (cieloMiniSplitDeviceModel?.entityAppliance?.isMultiModeTempRange == 1) {
                // Freeze-point mode reads the "heat" range. Any other mode reads its own entry,
                // with a null mode read as "cool". A missing entry yields an empty list rather
                // than keeping the old one.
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
                // Appliances without multi-mode ranges always use the "cool" range, whatever the
                // current mode.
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

    override fun activeFanList(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if (willCheckForSelectedVal) {
            // Every item is reset, so at most the items whose originalValue equals curVal end up
            // selected. A null curVal clears all items unless one has a null value. The lists are
            // lateinit, so calling this before they are assigned throws.
            listOfFanSpeeds.forEach { it.isSelected = it.originalValue == curVal }
        }
        return listOfFanSpeeds
    }

    override fun activeModeList(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if (willCheckForSelectedVal) {
            listOfModes.forEach {
                it.isSelected = it.originalValue == curVal
            }
        }
        return listOfModes
    }

    override fun activeSwing(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if (willCheckForSelectedVal) {
            listOfSwings.forEach {
                it.isSelected = it.originalValue == curVal
            }
        }
        return listOfSwings
    }

    override fun activeSwingHorizontal(curVal: String?, willCheckForSelectedVal: Boolean): List<MTFSModel> {
        if(willCheckForSelectedVal){
            listOfHorizontalSwings.forEach {
                it.isSelected = it.originalValue == curVal
            }
        }
        return listOfHorizontalSwings
    }
    override fun activeTempRangeViaMode(): List<Int> {
        return listOfTempRangeActiveMode
    }



    override fun comfyMaxDisplaying(): Boolean {
        return willComfyMaxDisplayToUser
    }

    override fun deviceRuleListingModel(): DeviceRulesListingModel {
        // This throws if called before a listing model has been stored.
        return deviceRulesListingModel!!
    }

    fun disableTurboIfAllow(action: String?) {
        cieloMiniSplitDeviceModel?.let { deviceModel->
            if (deviceModel.entityAppliance?.checkRemoteConfig(
                    action, RemoteConfig.APPLIANCE_CONFIG_TURBO,
                    RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION) == true) {
                // Turbo is switched off only when the appliance's remote config says this action
                // disables it.
                deviceModel.entityDeviceMiniSplit?.turbo = "off"
                iMiniSplitControllerView.onTurboValue()
            }
        }
    }
}

package app.core

import android.content.Context
import com.brinono.smart.app.core.enums.EnumDebugTags
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.RemoteConfig
import com.brinono.smart.app.core.enums.RemoteConfigActionType
import com.brinono.smart.app.core.network.response.ResMyRules
import java.util.regex.Pattern

class MiniSplitControlPresenter
    : PresetChangeListener,
    DeviceStateListener,
    ActionWaitListener,
    ActionResultListener,
    ApplianceSettingManager.PresetSelectionCallback,
    ApplianceSettingManager.TempChangeCallback,
    ApplianceSettingManager.PowerStateCallback,
    ApplianceSettingManager.ModeSelectionCallback {
    private var deviceRulesListingModel: DeviceRulesListingModel? = null
    private val iMiniSplitControllerView: MiniSplitControllerView
    private var cieloMiniSplitDeviceModel: DeviceEntity? = null
    private var lastActionTime: Long = 0
    private var latestActivatedComfyRules: ResMyRules.MyRules? = null
    private var latestActivatedComfyMax: ResMyRules.MyRules? = null
    private val context: Context
    private var miniSplitTempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel? =
        null
    private var listOfTempRangeActiveMode: List<Int> = ArrayList()
    private val uiRuleForMode: Pattern
    private var willComfyMaxDisplayToUser = false
    var actionDetail: MiniSplitEntity? =
        null

    private val codesRulesRepository: CodesRulesRepository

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

    private fun disableComfyMaxIfHave() {
        // Any positive comfyMaxEnabled counts as on. Both the device flag and the latest ComfyMax
        // rule are cleared together.
        if ((if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null) cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit!!.comfyMaxEnabled else 0) > 0) {
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.comfyMaxEnabled = 0
            latestActivatedComfyMax?.setIsEnabled(0)
        }
    }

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

    private fun disableFpIfAllow(action: String?) {
        if (cieloMiniSplitDeviceModel?.entityAppliance != null &&
            cieloMiniSplitDeviceModel?.entityAppliance?.checkRemoteConfig(
                action,
                RemoteConfig.APPLIANCE_CONFIG_FP,
                RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION
            ) == true
        ) {
            // Leaving FP restores the mode saved before FP was entered, then the whole GUI is
            // refreshed.
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode =
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devLastModeBeforeFp
            refreshGui(false)
        }
    }

    private fun generateAcString() {
        actionDetail = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.deepCopy
        actionDetail?.withScheduleAndComfy = false
        // Both early returns leave actionDetail as the first copy, with withScheduleAndComfy
        // false.
        if (!InternetChecker(context).isConnectingToInternet) {
            iMiniSplitControllerView.onShowDialog(1)
            return
        }
        // Any status other than 1, including a missing model or device info, counts as offline.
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
        // With no previous action time the pending timer is cancelled and the finish callback runs
        // at once; otherwise ActionTimerManager defers it with this presenter as listener.
        if (lastActionTime == 0L) {
            EnumDebugTags.TAG_ACTION_TIMER.tag
            ActionTimerManager.getInstance().cancelTimer()
            onActionWaitTimerFinished()
        } else ActionTimerManager.getInstance().performAction5(this)
    }

    private fun getComfyHeader(`val`: Int): DeviceAction {
        val deviceAction = DeviceAction()
        // 1 selects the temperature header, any other value selects humidity.
        deviceAction.displayValue = if (`val` == 1) {
            context.getString(R.string.comfy_temperature)
        } else context.getString(R.string.control_str_unit_humidity)
        deviceAction.type = -1
        return deviceAction
    }

    private fun getLightFeature(words: String?): Array<String?> {
        if (words == null || words.isEmpty()) return arrayOf()
        // Colon wins over slash when present: "a:b/c" splits to ["a", "b/c"], and "10/20/30" to
        // ["10", "20", "30"].
        val delimiter = if (words.contains(":")) ":" else "/"

        // Trailing empty pieces are dropped, so "10:20:" gives ["10", "20"]; an inner empty piece
        // stays.
        val listOfLux = words.split(delimiter.toRegex()).dropLastWhile { it.isEmpty() }

        return listOfLux.toTypedArray()
    }

    private fun isRuleAppliedOnThisMode(mode: String?): Boolean? {
        //get rules relative to mode
        val applianceRulesDao = codesRulesRepository.applianceRulesDao
        // 0 is used for the lookup when the appliance id is absent.
        val applianceId: Int = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.applianceId ?: 0
        val modelRulesItem: ApplianceRulesModelItem? =
            applianceRulesDao.getApplianceRules(applianceId, mode)
        //rules made of defaults only do not count as applied
        val match: Boolean = (modelRulesItem?.uiRules?.contains("default:default:default") == true)

        return if (match) {
            false
        } else {
            // matches() needs the whole uiRules string to fit the pattern. Returns null when no
            // rules row or uiRules exists.
            modelRulesItem?.uiRules?.let { uiRuleForMode.matcher(it).matches() }
        }
    }

    // A common range wins if applied. Otherwise multi-mode appliances use the list for the current
    // mode. All others use the "cool" list. A missing key yields an empty list.
    private fun setUpTempRangeViaMode() {
        if (miniSplitTempRangeDataModel != null && (miniSplitTempRangeDataModel?.rangeApplied == true)) {
            listOfTempRangeActiveMode =
                miniSplitTempRangeDataModel!!.commonTempRange
        } else if (cieloMiniSplitDeviceModel?.entityAppliance != null &&
            cieloMiniSplitDeviceModel?.entityAppliance?.isMultiModeTempRange == 1
        ) {
            // Freeze point has no list of its own and uses the "heat" range.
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

    override fun deviceRuleListingModel(): DeviceRulesListingModel {
        // Throws if called before the rules listing model is set.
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

    override fun activeTempRangeViaMode(): List<Int?>? {
        return listOfTempRangeActiveMode
    }

    private var listOfModes: List<DeviceAction> = ArrayList()
    private var listOfFanSpeeds: List<DeviceAction> = ArrayList()
    private var listOfSwings: List<DeviceAction> = ArrayList()
    private var listOfHorizontalSwings: List<DeviceAction> = ArrayList()

    // On reset only entries whose originalValue equals commandKey stay selected. The same
    // DeviceAction objects are updated in place and returned.
    override fun activeModeList(commandKey: String?, reset: Boolean): List<DeviceAction>? {
        if (reset) {
            for (deviceAction in listOfModes) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfModes
    }

    override fun activeFanList(commandKey: String?, reset: Boolean): List<DeviceAction>? {
        if (reset) {
            for (deviceAction in listOfFanSpeeds) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfFanSpeeds
    }

    override fun activeSwing(commandKey: String?, reset: Boolean): List<DeviceAction>? {
        if (reset) {
            for (deviceAction in listOfSwings) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfSwings
    }

    override fun activeSwingHorizontal(commandKey: String?, reset: Boolean): List<DeviceAction>? {
        if (reset) {
            for (deviceAction in listOfHorizontalSwings) {
                deviceAction.isSelected = (deviceAction.originalValue == commandKey)
            }
        }
        return listOfHorizontalSwings
    }
}

package app.core

import android.content.Context
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.EnumUiRuleValues
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules

class MiniSplitControlPresenter(private val context: Context) : PresetChangeListener, DeviceStateListener,
    ActionWaitListener, ActionResultListener,
    ApplianceSettingManager.PresetSelectionCallback, ApplianceSettingManager.TempChangeCallback,
    ApplianceSettingManager.PowerStateCallback,
    ApplianceSettingManager.ModeSelectionCallback {
    private var cieloMiniSplitDeviceModel: DeviceEntity? = null
    private var deviceRulesListingModel: DeviceRulesListingModel? = null
    private var applianceSettingManager: ApplianceSettingManager? = null
    private var myDevRanges: MyRules? = null
    private var fpRules: MyRules? = null
    private var latestActivatedComfyRules: MyRules? = null
    private var latestActivatedComfyMax: MyRules? = null
    private var willComfyDisplayToUser = false
    private var willComfyMaxDisplayToUser = false
    private var actionTimerDelay = 0

    override fun setCieloMiniSplitModelInPresenter(
        cieloMiniSplitDeviceModel: DeviceEntity,
        isInitialCall: Boolean
    ) {
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel
        val entityAppliance = cieloMiniSplitDeviceModel.entityAppliance
        // A new manager is built on every call, but the lists below are only generated on the
        // initial call.
        applianceSettingManager = ApplianceSettingManager(entityAppliance, context)
        if (isInitialCall) {
            // Set only on the initial call, so later calls keep the earlier delay. Values are in
            // milliseconds: 1000 for BreezEdge, 3000 for Breezi, and 300 for everything else.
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
        // This replaces the active rule without touching the display flag.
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

    override fun setUpDeviceESaverRules(isNeedToActiveFirstRule: Boolean) {
        // Any exception is printed and swallowed. Fields assigned before the failure keep their
        // new values, so the display flags may reflect only a partial update.
        try {
            // When false, nothing changes and earlier rules and flags are kept.
            if (isNeedToActiveFirstRule) {
                if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit != null) {
                    deviceRulesListingModel = DeviceRulesHelper.generateDeviceRules(
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules
                    )
                    fpRules = deviceRulesListingModel?.fpComfyTemplate
                    myDevRanges = deviceRulesListingModel?.devRange
                    DeviceRulesHelper.syncDeviceWithMyRules(
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit,
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.myRules
                    )

                    // This starts as true and is cleared only when there are no comfy temperature
                    // or humidity rules at all.
                    willComfyDisplayToUser = true

                    // When both kinds exist, the latest rule is taken from the combined list. When
                    // only one kind exists, its enabled rule is used, falling back to the first
                    // entry.
                    if (!deviceRulesListingModel?.comfyTemp.isNullOrEmpty()
                        && (deviceRulesListingModel?.comfyHumidity?.size ?: 0) > 0
                    ) {
                        latestActivatedComfyRules = RuleUtils.getLatestRuleModel(deviceRulesListingModel?.comfyAndHumidity)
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
                    // This is decided independently of the comfy branch above, so both flags can
                    // be true at once.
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
            val currentRuleValue: String = rulesValue[i]
            // Indices past 2 are ignored. A null array throws on the `!!` above.
            when (i) {
                0 ->
                    if (currentRuleValue != EnumUiRuleValues.DEFAULT.ruleVal &&
                        currentRuleValue != EnumUiRuleValues.VANISH.ruleVal
                    ) {
                        // Any value other than DEFAULT or VANISH must be numeric, or toInt throws,
                        // and nothing here catches it.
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

package com.brinono.smart.app.accontroller.control.presenter

import android.content.Context
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.EnumUiRuleValues
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule

class MiniSplitControllerPresenter(private val context: Context) : IMiniSplitPresenterView, UiRulesCallBack,
    IOnCountDownFinished, IOnBaseStringListener2, MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener, MiniSplitApplianceSettings.IApplianceSwingListener,
    MiniSplitApplianceSettings.IApplianceFanSpeedListener {
    /**
     * Null until setCieloMiniSplitModelInPresenter runs. Safe calls make the rule methods do
     * nothing before that.
     */
    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null
    private var applianceSettingManager: MiniSplitApplianceSettings? = null
    private var actionTimerDelay: Int = 0
    private var willComfyDisplayToUser: Boolean = false
    private var willComfyMaxDisplayToUser: Boolean = false
    private var deviceRulesListingModel: DeviceRulesListingModel? = null
    private var myDevRanges: ResMyRules.MyRules? = null
    private var latestActivatedComfyRules: ResMyRules.MyRules? = null
    private var latestActivatedComfyMax: ResMyRules.MyRules? = null

    override fun setCieloMiniSplitModelInPresenter(
        cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel,
        isFirstTimeSetUp: Boolean
    ) {
        this.cieloMiniSplitDeviceModel = cieloMiniSplitDeviceModel
        // The settings manager is rebuilt on every call, but its lists are generated only on
        // first-time setup.
        this.applianceSettingManager =
            MiniSplitApplianceSettings(this.cieloMiniSplitDeviceModel!!.getEntityAppliance(), context)
        if (isFirstTimeSetUp) {
            // Only first-time setup sets the delay: 1000 for BreezEdge, 3000 for Breezi, 300
            // otherwise. Later calls keep the last value, which starts at 0.
            actionTimerDelay =
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) 1000 else if (cieloMiniSplitDeviceModel.deviceBasicInfo
                        .isDeviceBreezi()
                ) 3000 else 300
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

    /**
     * setUpDeviceESaverRules may overwrite this value when it finds rules.
     */
    override fun setComfyMaxRule(myRules: ResMyRules.MyRules) {
        latestActivatedComfyMax = myRules
    }

    override fun setComfyTempOrComfyHumidityRule(myRules: ResMyRules.MyRules) {
        this.latestActivatedComfyRules = myRules
    }

    override fun setUpDeviceESaverRules(willCheckForRule: Boolean) {
        // Returning early leaves both display flags and the stored rules as they were.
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
            // Selection order: when both comfy temp and humidity rules exist, the latest of the
            // combined list wins. Otherwise it takes the enabled temp rule, or the first temp
            // rule, then the same for humidity. With none, the comfy option is hidden and
            // latestActivatedComfyRules keeps its previous value.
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

            // Comfy max uses the enabled rule when present, else the first rule.
            // latestActivatedComfyMax is left unchanged when no rule exists.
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

    override fun rulesVisibility(
        value: Array<String>?,
        rulesUtils: EnumRulesUtils?,
        uiRule: String?
    ) {
        var i = 0
        // A null array throws here. Positions after 2 are ignored.
        for (s in value!!) {
            when (i) {
                // Position 0 is temperature and must parse as an Int, or toInt throws. DEFAULT and
                // VANISH leave the current value unchanged.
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

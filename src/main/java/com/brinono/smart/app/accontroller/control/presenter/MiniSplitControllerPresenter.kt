package com.brinono.smart.app.accontroller.control.presenter

import android.content.Context
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.enums.EnumMiniSplitControllerUiType
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumDefaultActionNames
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import com.brinono.smart.app.core.utils.UIRulesUtils
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils
import java.util.regex.Pattern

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
    private var iStringGenerator: IGenerateActionString2? = null
    private var uiRulesUtils: UIRulesUtils? = null

    private var enumActionType: EnumAcActionPerformed = EnumAcActionPerformed.NONE
    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null
    private var actionDetail: MiniSplitActionDetail? = null

    private var applianceSettingManager: MiniSplitApplianceSettings? = null
    private var deviceRulesListingModel: DeviceRulesListingModel? = null

    private var listOfSwings: MutableList<MTFSModel> = mutableListOf()
    private var listOfHorizontalSwings: MutableList<MTFSModel> = mutableListOf()
    private var listOfFanSpeeds: MutableList<MTFSModel> = mutableListOf()
    private var listOfModes: MutableList<MTFSModel> = mutableListOf()
    private var listOfTempRangeActiveMode: MutableList<Int> = mutableListOf()

    private var miniSplitTempRangeDataModel: MiniSplitApplianceSettings.MiniSplitTempRangeDataModel? =
        null

    private var myDevRanges: ResMyRules.MyRules? = null

    private var swingVanish = false
    private var modeVanish = false
    private var fanSpeedVanish = false
    private var tempVanish = false

    private var willComfyDisplayToUser = false
    private var willComfyMaxDisplayToUser = false
    private var latestActivatedComfyRules: ResMyRules.MyRules? = null
    private var latestActivatedComfyMax: ResMyRules.MyRules? = null

    private var lastActionTime: Long = 0
    /**
     * Matches values that start or end with "vanish", such as "vanishSwing" or "swingvanish", but
     * not "swingvanishfan".
     */
    private val uiRuleForMode: Pattern = Pattern.compile("^(vanish.*|.*vanish)$")
    private var actionTimerDelay = 500

    /**
     * Both helpers get this presenter as their listener, so their callbacks come back here.
     */
    init {
        // Initialize default properties here:
        iStringGenerator = GenerateAcString2(context, this, applianceRepository)
        uiRulesUtils = UIRulesUtils(context, this)
    }

    private fun actionPower(willCheckLastPowerAction: Boolean, lastPowerState: String? = "off") {
        enumActionType = EnumAcActionPerformed.POWER

        var willCheckForMyESaverRules = true
        // A repeated "off" on an appliance with isPowerIgnore set to 1 is sent as a TEMP action
        // rather than a POWER action. All four conditions must hold, and lastPowerState defaults
        // to "off", so only the current device state and the flags decide.
        if (willCheckLastPowerAction && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off" &&
            lastPowerState == "off" && cieloMiniSplitDeviceModel?.entityAppliance?.isPowerIgnore == 1
        ) {
            // again off and off ;
            enumActionType = EnumAcActionPerformed.TEMP
        }

        // lastActionType is reset before the view and the string generator run, so they see the
        // cleared value.
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.lastActionType = 0

        iMiniSplitControllerView.onPowerOrHoldBtnView(EnumMiniSplitControllerUiType.DYNAMIC)

        // Follow Me is turned off only on versions that show it and only when it is currently on
        // (devFollowMe == 1).
        if (CieloMiniSplitProductsUtils.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)) {
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.devFollowMe == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.actionName)
            }
        }

        iMiniSplitControllerView.onPresetValue()

        // A Breeze Max that is now off has Comfy Max disabled and shown as such. The ESaver rule
        // check is then skipped in refreshGui.
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "off") {
                disableComfyMaxIfHave()
                iMiniSplitControllerView.onComfyMaxValue()
                willCheckForMyESaverRules = false
            }
        }

        refreshGui(willCheckForMyESaverRules)

        // This runs last, so the generated string uses the final enumActionType and the state
        // changes above.
        generateAcString()
    }

    private fun applyUiRuleOnMode() {
        // Turbo rules apply only when the appliance shows turbo and turbo is on. In every other
        // case, including a null model, the plain rules for the current mode apply.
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

}

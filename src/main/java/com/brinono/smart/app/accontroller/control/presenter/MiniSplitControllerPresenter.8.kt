package com.brinono.smart.app.accontroller.control.presenter

import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.enums.EnumMiniSplitControllerUiType
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.timers.IOnCountDownFinished

/**
 * Turns the mini-split device model and the rule arrays into a visibility type for each control on
 * the controller view, and pushes the current values to that view.
 */
class MiniSplitControllerPresenter(
    private val iMiniSplitControllerView: IMiniSplitControllerView
) : IMiniSplitPresenterView, UiRulesCallBack,
    IOnCountDownFinished, IOnBaseStringListener2,
    MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener,
    MiniSplitApplianceSettings.IApplianceSwingListener,
    MiniSplitApplianceSettings.IApplianceFanSpeedListener {

    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null
    private var latestActivatedComfyRules : ResMyRules.MyRules? = null
    private var latestActivatedComfyMax : ResMyRules.MyRules? = null
    private var willComfyDisplayToUser = false
    private var willComfyMaxDisplayToUser = false

    //Visibility Rules
    private var tempVanish: Boolean = false
    /**
     * Each flag is written only by rulesVisibility; true means the rule hides that control.
     */
    private var swingVanish: Boolean = false
    private var fanSpeedVanish: Boolean = false
    private var modeVanish: Boolean = false

    override fun refreshComfyAndComfyMaxView() {
        // A null rule only clears the display flag and never sets it back to true. A non-null rule
        // just asks the view to redraw the value.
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

    override fun refreshGui(willCheckForMyESaverRules : Boolean) {
        var isDeviceOff = false
        onRefreshStat()
        setUpTempRangeViaMode()

        if (cieloMiniSplitDeviceModel != null) {
            if (cieloMiniSplitDeviceModel?.deviceBasicInfo != null) {
                if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                    // The device counts as off only for BreezEdge devices. Every other model keeps
                    // its controls visible whatever its power state is.
                    val power = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.getPower()
                    // The match is case-sensitive, so "OFF" does not count as off. A null power
                    // returns false and leaves the device treated as on.
                    if (power.equals("off", false)) {
                        isDeviceOff = true
                    }
                }
            }
        }

        // Only an exact value of 1 selects the screenless layout. A null model or a null appliance
        // falls through to the dynamic layout in the else branch.
        val isScreenLess = cieloMiniSplitDeviceModel?.getEntityAppliance()?.getIsScreenLess() == 1
        if (isScreenLess) {

            //region FanSpeed
            if (!cieloMiniSplitDeviceModel?.getEntityAppliance()?.getFan().isNullOrEmpty()) {
                // "inc:dec" maps to INC_DEC and "fanspeed" to STATIC; any other non-empty value
                // maps to DYNAMIC. All of them become HIDDEN while the device is off.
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
                // Unlike fan speed and temperature, the mode control ignores the power state and
                // stays visible when the device is off.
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
                    iMiniSplitControllerView.onSwingView(EnumMiniSplitControllerUiType.STATIC)
                } else if (cieloMiniSplitDeviceModel?.getEntityAppliance()?.getApplianceSwing()
                        .equals("swing", ignoreCase = true)
                ) {
                    iMiniSplitControllerView.onSwingView(EnumMiniSplitControllerUiType.STATIC)
                }
            } else {
                iMiniSplitControllerView.onSwingView(EnumMiniSplitControllerUiType.HIDDEN)
            }
            //endregion
        } else {
            iMiniSplitControllerView.onModeView(EnumMiniSplitControllerUiType.DYNAMIC)
            // The fan value is not trimmed here, so a whitespace-only value still shows as
            // DYNAMIC. Swing below is trimmed first, so whitespace-only hides it.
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

        // The comfy value is refreshed for every device, but the comfy max value only for
        // BreezeMax and BreezEdge.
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

        // BreezEdge has no power or hold button, so this value is reused further down when the
        // button is set a second time.
        val vanish = if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true)
            EnumMiniSplitControllerUiType.HIDDEN else EnumMiniSplitControllerUiType.DYNAMIC
        setUpDeviceESaverRules(willCheckForMyESaverRules)
        //region Sub Top View-> FanSpeed, Swing, Temperature, Sp, PowerOrHold, Preset
        iMiniSplitControllerView.onFanSpeedUi()
        iMiniSplitControllerView.onSwingUi()
        iMiniSplitControllerView.onTempUi()

        // The set-point view hides together with the other controls whenever a BreezEdge device is
        // off.
        iMiniSplitControllerView.onSpView(
            if (isDeviceOff) EnumMiniSplitControllerUiType.HIDDEN else
                EnumMiniSplitControllerUiType.DYNAMIC
        )
        iMiniSplitControllerView.onPowerOrHoldBtnView(vanish)
        iMiniSplitControllerView.onPresetView(EnumMiniSplitControllerUiType.DYNAMIC)
        iMiniSplitControllerView.onHumidityAndTemperatureView()
        //endregion

        //Top
        iMiniSplitControllerView.onModeValue()
        iMiniSplitControllerView.onFanSpeedValue()
        iMiniSplitControllerView.onSwingValue()
        iMiniSplitControllerView.onPresetValue()

        iMiniSplitControllerView.initBottomSheetMenu()
    }

    override fun rulesVisibility(
        value: IntArray?,
        rulesUtils: EnumRulesUtils?,
        uiRule: String?,
    ) {
        // An empty array returns early and keeps the previous flags. A null array runs on and
        // clears all four, because its size counts as zero.
        if (value != null && value.isEmpty()) return

        // A zero at an index hides the matching control: temp, swing, fan speed, mode
        tempVanish = (value?.size ?: 0) > 0 && value?.get(0) == 0
        // A shorter array leaves the missing flags false. For example, [1, 0] sets only
        // swingVanish, and [0] sets only tempVanish.
        swingVanish = (value?.size ?: 0) > 1 && value?.get(1) == 0
        fanSpeedVanish = (value?.size ?: 0) > 2 && value?.get(2) == 0
        modeVanish = (value?.size ?: 0) > 3 && value?.get(3) == 0
    }

}

package app.core

import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.response.ResMyRules

class MiniSplitControlPresenter(
    private val iMiniSplitControllerView: MiniSplitControllerView
):
    PresetChangeListener,
    DeviceStateListener,
    ActionWaitListener,
    ActionResultListener,
    ApplianceSettingManager.PresetSelectionCallback,
    ApplianceSettingManager.TempChangeCallback,
    ApplianceSettingManager.PowerStateCallback,
    ApplianceSettingManager.ModeSelectionCallback{

    private var cieloMiniSplitDeviceModel: DeviceEntity? = null
    private var latestActivatedComfyRules: ResMyRules.MyRules? = null
    private var latestActivatedComfyMax: ResMyRules.MyRules? = null
    private var willComfyDisplayToUser = false
    private var willComfyMaxDisplayToUser = false
    private var tempVanish = false
    private var swingVanish = false
    private var fanSpeedVanish = false
    private var modeVanish = false

    /**
     * This only clears the display flags when no rule is active. It never sets them to true.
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

    override fun refreshGui(skinBorrowMode: Boolean) {
        onRefreshStat()
        setUpTempRangeViaMode()

        // A powered-off BreezEdge device hides its user controls.
        var hideBecausePoweredOff = false
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
            val powerState = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power
            // This match is case-sensitive, unlike the "inc:dec" checks below, so "Off" does not
            // hide anything.
            hideBecausePoweredOff = powerState?.equals("off", false) == true
        }

        // Only the value 1 counts as screenless. Null or any other number takes the
        // screen-equipped branch.
        val isScreenless = cieloMiniSplitDeviceModel?.entityAppliance?.isScreenLess == 1

        if (isScreenless) {
            if (!cieloMiniSplitDeviceModel?.entityAppliance?.fan.isNullOrEmpty()) {
                // Matches ignore case. "inc:dec" gives INC_DEC, "fanspeed" gives STATIC, and any
                // other non-empty value gives DYNAMIC. Each is hidden while a BreezEdge device is
                // powered off.
                if (cieloMiniSplitDeviceModel?.entityAppliance?.fan.equals("inc:dec", true)) {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.INC_DEC
                    )
                } else if (cieloMiniSplitDeviceModel?.entityAppliance?.fan.equals("fanspeed", true)) {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.STATIC
                    )
                } else {
                    iMiniSplitControllerView.onFanSpeedView(
                        if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.DYNAMIC
                    )
                }
            } else {
                iMiniSplitControllerView.onFanSpeedView(PowerHoldMode.HIDDEN)
            }

            iMiniSplitControllerView.onTempSliderView(
                if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.STATIC
            )

            // Mode visibility depends only on the appliance value, never on power state. "mode"
            // gives STATIC and any other non-empty value gives DYNAMIC.
            if (!cieloMiniSplitDeviceModel?.entityAppliance?.applianceMode.isNullOrEmpty()) {
                if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceMode.equals("inc:dec", true)) {
                    iMiniSplitControllerView.onModeView(PowerHoldMode.INC_DEC)
                } else if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceMode.equals("mode", true)) {
                    iMiniSplitControllerView.onModeView(PowerHoldMode.STATIC)
                } else {
                    iMiniSplitControllerView.onModeView(PowerHoldMode.DYNAMIC)
                }
            } else {
                iMiniSplitControllerView.onModeView(PowerHoldMode.HIDDEN)
            }

            // Both "inc:dec" and "swing" give STATIC here.
            if (!cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.isNullOrEmpty()) {
                if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.equals("inc:dec", true)) {
                    iMiniSplitControllerView.onSwingView(PowerHoldMode.STATIC)
                } else if (cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.equals("swing", true)) {
                    iMiniSplitControllerView.onSwingView(PowerHoldMode.STATIC)
                }
            } else {
                iMiniSplitControllerView.onSwingView(PowerHoldMode.HIDDEN)
            }
        } else {
            // Devices with a screen always show the mode control, whatever their power state.
            iMiniSplitControllerView.onModeView(PowerHoldMode.DYNAMIC)

            if (!cieloMiniSplitDeviceModel?.entityAppliance?.fan.isNullOrEmpty()) {
                iMiniSplitControllerView.onFanSpeedView(
                    if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.DYNAMIC
                )
            } else {
                iMiniSplitControllerView.onFanSpeedView(PowerHoldMode.HIDDEN)
            }

            // A whitespace-only swing value counts as absent here, while the screenless branch
            // only treats null or empty as absent.
            if (!cieloMiniSplitDeviceModel?.entityAppliance?.applianceSwing.isNullOrBlank()) {
                iMiniSplitControllerView.onSwingView(
                    if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.DYNAMIC
                )
            } else {
                iMiniSplitControllerView.onSwingView(PowerHoldMode.HIDDEN)
            }

            iMiniSplitControllerView.onTempSliderView(
                if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.DYNAMIC
            )
        }

        // BreezEdge devices hide the power/hold button. All other devices show it.
        val presetModeVisibility = if (
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true
        ) {
            PowerHoldMode.HIDDEN
        } else {
            PowerHoldMode.DYNAMIC
        }
        iMiniSplitControllerView.onPowerOrHoldBtnView(presetModeVisibility)

        // Preset controls are shown only for BreezEdge and BreezeMax devices.
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
            iMiniSplitControllerView.onPresetView(PowerHoldMode.DYNAMIC)
        } else if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            iMiniSplitControllerView.onPresetView(PowerHoldMode.DYNAMIC)
        } else {
            iMiniSplitControllerView.onPresetView(PowerHoldMode.HIDDEN)
        }

        iMiniSplitControllerView.onRefreshViewColors()
        iMiniSplitControllerView.onComfyTempOrHumidityValue()

        // The comfy-max value is refreshed only for BreezeMax and BreezEdge devices. The comfy
        // temperature/humidity value above is refreshed for every device.
        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezeMax() == true) {
            iMiniSplitControllerView.onComfyMaxValue()
        } else if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
            iMiniSplitControllerView.onComfyMaxValue()
        }

        val userControlsVisibility = if (
            cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true
        ) {
            PowerHoldMode.HIDDEN
        } else {
            PowerHoldMode.DYNAMIC
        }

        setUpDeviceESaverRules(skinBorrowMode)

        iMiniSplitControllerView.onFanSpeedUi()
        iMiniSplitControllerView.onSwingUi()
        iMiniSplitControllerView.onTempUi()
        // The set-point view follows the same power-off rule as the fan, swing and temperature
        // controls.
        iMiniSplitControllerView.onSpView(
            if (hideBecausePoweredOff) PowerHoldMode.HIDDEN else PowerHoldMode.DYNAMIC
        )
        iMiniSplitControllerView.onPowerOrHoldBtnView(userControlsVisibility)
        iMiniSplitControllerView.onPresetView(PowerHoldMode.DYNAMIC)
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
        if (ruleArr != null) {
            // An empty array returns before the flags are written, so the flags keep their
            // previous values.
            if (ruleArr.isEmpty()) return
        }

        // A null array clears all four flags. An index past the end counts as visible, so [1, 0]
        // hides only swing.
        tempVanish = (ruleArr?.size ?: 0) > 0 && ruleArr != null && ruleArr[0] == 0
        swingVanish = (ruleArr?.size ?: 0) > 1 && ruleArr != null && ruleArr[1] == 0
        fanSpeedVanish = (ruleArr?.size ?: 0) > 2 && ruleArr != null && ruleArr[2] == 0
        modeVanish = (ruleArr?.size ?: 0) > 3 && ruleArr != null && ruleArr[3] == 0
    }

}

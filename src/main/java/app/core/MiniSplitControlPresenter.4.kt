package app.core

import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumAcActionPerformed.MODE
import com.brinono.smart.app.core.enums.EnumAcActionPerformed.POWER
import com.brinono.smart.app.core.enums.EnumAcActionPerformed.TEMP
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset

class MiniSplitControlPresenter(override var view: IDeviceMinisplitView?) :
    IDeviceMinisplitPresenter,
    IChangePresetActionListener,
    IDeviceActionListener,
        IWaitingListener,
    ApplianceSettingManager.PresetSelectionCallback,
    ApplianceSettingManager.TempChangeCallback,
    ApplianceSettingManager.PowerStateCallback,
    ApplianceSettingManager.ModeSelectionCallback {


    private var mPreviousActionType: PreviousActionType? = null
    private var mDeviceModel: DeviceEntity? = null
    private var deviceIdForApi: ArrayList<String>? = null

    private var cieloMiniSplitDeviceModel: MiniSplitDeviceModel? = null

    private var enumActionType: EnumAcActionPerformed = EnumAcActionPerformed.POWER

    private var actionSource: ActionSource? = null

    private var isTempChanged = false


    // max preset variables
    private var tempVanish = false
    private var fanSpeedVanish = false
    private var turboMode: String? = null
    private var preservedTurboMode: String? = null
    private var preserverTemp = 0
    private var doInterpolationChanges = 1


    override fun getTypeString(): String {
        return cieloMiniSplitDeviceModel!!.typeString
    }


    /**
     * This method used to perform maxPresetAction
     *
     * @param maxPresetSelected the selected max preset, also stored as the active preset id
     */
    override fun doActionWithMaxPreset(maxPresetSelected: Int) {

        // Looks up the preset by id in the device's max preset list; nothing on the model changes
        // if it isn't found.
        val selectedPreset = ThermostatMessageParser.getSelectedPresetFromList(
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit!!.resBreezMaxList,
            maxPresetSelected
        )

        if (selectedPreset == null) {
            return
        }

        // Captured before any edits so the follow-me reset and the power action can compare
        // against the state before the preset.
        val lastPowerState = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power

        val currentMode = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode
        // Turbo is cleared for every preset that is found, including the screenless and on/off
        // paths.
        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.turbo = "off"

        val mode = selectedPreset.getMode()
        // Stored before branching, so the active preset id is recorded on every path, including
        // screenless.
        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = maxPresetSelected

        // Screenless units only get a power change: a preset mode of "off" powers off, and any
        // other mode, including "smart mode", powers on. Temperature and fan speed are left as
        // they are.
        if (cieloMiniSplitDeviceModel!!.entityAppliance.isScreenLess == 1) {
            enumActionType = POWER
            if (mode == "off") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "off"
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "on"
            }

            // The !! throws if the power state was null before the preset.
            doPowerAction(true, lastPowerState = lastPowerState!!)
            return
        }

        enumActionType = POWER
        // Always POWER here, because it is assigned on the line above.
        val lastEnumActionType = enumActionType
        if (mode == "smart mode") {

            // A device that was off is powered on and keeps the POWER action type. A device that
            // was already on reports MODE instead.
            if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power == "off") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
            } else {
                enumActionType = MODE
            }

            if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode == "fan") {


                // Fan and dry switch to cool only when tempVanish or fanSpeedVanish is set.
                // Otherwise the mode is kept, but it still receives the cool temperature and fan
                // speed.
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
                // Both differences are turned into absolute distances below. Example: room 24,
                // cool 26, heat 20 gives cDiff 2 and hDiff 4, so the cool targets win. A tie also
                // goes to cool.
                var hDiff: Int = selectedPreset.getHeatTemp() - cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp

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

                // With a vanish flag set, auto is replaced by the chosen cool or heat mode.
                // Without it, auto stays and only the targets change.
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
                // Freezepoint is always replaced by heat, using the heat targets.
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = selectedPreset.getHeatTemp()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed =
                    selectedPreset.getHeatFanSpeed()
            }

            // Follow-me is cleared when the preset changed the mode, or when it kept the mode but
            // changed the power state.
            if (currentMode == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {
                if (lastPowerState != cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                }
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
            }
            prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_MAX_PRESET, false)

        } else if (selectedPreset.getMode() == "on" || selectedPreset.getMode()
                == "off"
        ) {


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
            // A preset with an explicit mode is reported as TEMP when the device is already on,
            // and as POWER when it had to be switched on.
            enumActionType = TEMP
            if (cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power == "off") {
                enumActionType = lastEnumActionType
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
            }
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = selectedPreset.getMode()
            // The cool targets are applied whatever mode the preset names.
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
            prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_MAX_PRESET, false)
        }
    }


}

package app.core

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset

class MiniSplitControlPresenter : PresetChangeListener, DeviceStateListener, ActionWaitListener,
    ActionResultListener, ApplianceSettingManager.PresetSelectionCallback,
    ApplianceSettingManager.TempChangeCallback, ApplianceSettingManager.PowerStateCallback,
    ApplianceSettingManager.ModeSelectionCallback {

    private var cieloMiniSplitDeviceModel: DeviceEntity? = null

    /**
     * Checks whether the active preset is kept for the current mini split: applies that preset's
     * temperature and fan settings for the given mode, or clears the active preset.
     */
    private fun checkPresetRetainStatus(s: String?) {
        var presetInfo = listOf<ResBreezMaxPreset>()
        val entityDeviceMiniSplit =
            cieloMiniSplitDeviceModel?.entityDeviceMiniSplit
        val mMiniSplitPresetsList =
            entityDeviceMiniSplit?.resBreezMaxList
        mMiniSplitPresetsList?.let { presetInfo = it }

        // Null when no preset has the active id. Its mode is then null and falls to the else
        // branch, which clears the active preset.
        val activePreset: ResBreezMaxPreset? = if (mMiniSplitPresetsList != null) {
            presetInfo.find { it.presetId == cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId }
        } else {
            null
        }

        val presetModeAdvance = activePreset?.mode

        // With no preset list, nothing is changed, not even activePresetId.
        if (mMiniSplitPresetsList != null) {
            when (presetModeAdvance) {
                "smart mode" -> {
                    // In smart mode the heat or cool values are picked by s, not by the device's
                    // stored mode.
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
                        // On a BreezEdge device whose current mode has a rule applied, the preset
                        // is dropped and the method returns before the auto handling.
                        if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                            if (this.isRuleAppliedOnThisMode(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode) == true) {
                                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                                return
                            }
                        }
                        // Worked example: room 24, cool 26, heat 20 gives distances 2 and 4, so
                        // the cool setpoint wins. A tie also goes to cool.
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
                    val power = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power
                    // A null power compares unequal, so the preset is kept. Only a case-sensitive
                    // "on" clears it.
                    if (power.equals("on", false)) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                    }
                }

                "heat" -> {
                    // The heat preset is kept only while the device is on and in heat mode.
                    // Otherwise it is cleared.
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

                // Reached only when the preset mode equals s and is not "smart mode", "off" or
                // "heat", since those branches are tried first. The preset's cool values are
                // applied even then.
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
                    cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                }
            }
        }
    }
}

package com.brinono.smart.app.accontroller.control.presenter

import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.timers.IOnCountDownFinished
import kotlin.math.abs

class MiniSplitControllerPresenter : IMiniSplitPresenterView, UiRulesCallBack, IOnCountDownFinished,
    IOnBaseStringListener2, MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener, MiniSplitApplianceSettings.IApplianceSwingListener,
    MiniSplitApplianceSettings.IApplianceFanSpeedListener {

    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null

    private var latestActivatedComfyMax: ResMyRules.MyRules? = null

    /**
     * Reconciles the active preset with the mode string passed in, copying the preset's
     * temperature and fan speed onto the device or resetting activePresetId to 0.
     */
    private fun checkPresetRetainStatus(uniSN: String?) {
        // Nothing to check when the device has no preset list
        val resBreezMaxList = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.resBreezMaxList ?: return
        // No preset with the active id gives null here, so model is null and only the last two
        // branches can run.
        val curApplyId = resBreezMaxList.find {
            it.presetId == cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId
        }
        val model = curApplyId?.mode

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
                    // On a Breez edge device with a rule already applied on the current mode, the
                    // preset is dropped and the auto choice below is skipped.
                    if (cieloMiniSplitDeviceModel?.deviceBasicInfo?.isDeviceBreezEdge() == true && isRuleAppliedOnThisMode(cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode) == true) {
                        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
                        return
                    }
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
                        // Ties go to cool. Cool 24, heat 20, room 23: differences 1 and 3, so cool
                        // is applied; room 22 gives 2 and 2, also cool.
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
            // Only a preset of mode "off" reaches here, since model is non-null.
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power.equals("on", false)) {
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
            }
        } else if (curApplyId != null && model == "heat") {
            // A heat preset is kept only while the device is on and in heat; otherwise it is
            // cleared.
            if (cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode == "heat" && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") {
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp = curApplyId.heatTemp
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId.heatFanSpeed
            } else cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
        } else if (model == uniSN) {
            if (uniSN == cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode && cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power == "on") {
                // When no preset matched, the current temp is kept, or 0 if it is null.
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp =
                    curApplyId?.coolTemp ?: cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.temp ?: 0
                cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.fanSpeed = curApplyId?.coolFanSpeed
            } else cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
        } else cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.activePresetId = 0
    }

    /**
     * Turns comfy max off both on the device entity and on the last activated rule, if one is
     * held.
     */
    private fun disableComfyMaxIfHave() {
        cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.comfyMaxEnabled = 0
        latestActivatedComfyMax?.setIsEnabled(0)
    }

}

package com.brinono.smart.app.accontroller.control.presenter

import com.brinono.smart.app.accontroller.control.ActionGenerationType
import com.brinono.smart.app.accontroller.control.IMiniSplitPresenterView
import com.brinono.smart.app.accontroller.control.MiniSplitActionType
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils
import com.brinono.smart.app.core.timers.IOnCountDownFinished

class MiniSplitControllerPresenter : IMiniSplitPresenterView,
    UiRulesCallBack, IOnCountDownFinished, IOnBaseStringListener2,
    MiniSplitApplianceSettings.IApplianceTempRangesListener,
    MiniSplitApplianceSettings.IApplianceModeListener, MiniSplitApplianceSettings.IApplianceSwingListener,
    MiniSplitApplianceSettings.IApplianceFanSpeedListener {

    private var cieloMiniSplitDeviceModel: CieloMiniSplitDeviceModel? = null
    private var fanSpeedVanish = false
    private var tempVanish = false


    private lateinit var enumActionType: EnumAcActionPerformed

    /**
     * Copies the values of the max preset with the given id onto the device model and sends the
     * resulting action.
     */
    override fun doActionWithMaxPreset(presetId: Int) {
        val acPremiumSelectMode: ResBreezMaxPreset? = DeviceSettingMsgUtils.getSelectedPresetFromList(
            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit!!.resBreezMaxList, presetId
        )
        // An unknown preset id leaves the model untouched and sends nothing.
        if (acPremiumSelectMode == null) return

        // Captured before any field is changed, so the power action and the follow-me reset
        // compare against the state before the preset was applied.
        val prevPower = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power
        val prevMode = cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode

        // Turbo is cleared for every preset found, on every branch below.
        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.turbo = "off"

        val mode = acPremiumSelectMode.mode

        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.activePresetId = presetId

        // Screenless appliances take only power from the preset. A preset mode of "off" powers the
        // unit off; any other mode powers it on.
        if (cieloMiniSplitDeviceModel!!.entityAppliance.isScreenLess == 1) {
            enumActionType = EnumAcActionPerformed.POWER

            if (mode == "off") {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "off"
            } else {
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit?.power = "on"

            }
            doPowerAction(true, prevPower)
        } else {

            enumActionType = EnumAcActionPerformed.POWER
            // Always POWER here, because it was assigned just above. Restoring it later makes a
            // fixed-mode preset on a powered-off unit report as a POWER action rather than TEMP.
            val prevType: EnumAcActionPerformed = enumActionType

            // A smart-mode preset keeps the device's current mode family and picks the preset's
            // cool or heat values to match. A mode not listed below keeps its temperature and fan
            // speed, yet the action is still sent.
            if ("smart mode" == mode) { // smart mode

                // Turning a powered-off unit on keeps the action type POWER. An already running
                // unit reports MODE.
                if ("off" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
                } else {
                    enumActionType = EnumAcActionPerformed.MODE
                }

                // Fan and dry take the preset's cool values. They switch to cool only when
                // temperature or fan speed is hidden for the current mode.
                if ("fan" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    if (tempVanish
                        || fanSpeedVanish
                    ) {

                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"

                    }
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                } else if ("dry" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    if (tempVanish
                        || fanSpeedVanish
                    ) {

                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                    }
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                } else if ("auto" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    // Both diffs end up as absolute distances from room temperature. With coolTemp
                    // 24 and heatTemp 20, a room at 26 gives 2 and 6, so cool; a room at 18 gives
                    // 6 and 2, so heat; a room at 22 ties at 2 and 2, and a tie picks cool.
                    var Cooldiff = acPremiumSelectMode.coolTemp -
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp
                    var Heatdiff = acPremiumSelectMode.heatTemp -
                            cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp

                    if (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp >= acPremiumSelectMode.coolTemp) {
                        Cooldiff = cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp - acPremiumSelectMode.coolTemp
                    }

                    if (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp >= acPremiumSelectMode.heatTemp) {
                        Heatdiff = (cieloMiniSplitDeviceModel!!.deviceBasicInfo.roomTemp -
                                acPremiumSelectMode.heatTemp)
                    }

                    if (tempVanish ||
                        fanSpeedVanish
                    ) { // leave auto for whichever of cool or heat is closer to the room temperature
                        if (Cooldiff <= Heatdiff) {

                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                        } else {

                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                        }
                    } else {
                        // With both controls shown, auto mode is kept and only the closer side's
                        // temperature and fan speed are applied.
                        if (Cooldiff <= Heatdiff) {

                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                        } else {
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                            cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                        }
                    }
                } else if ("cool" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "cool"
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed
                } else if ("heat" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                } else if ("freezepoint" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {

                    // Freezepoint is replaced by heat and takes the preset's heat values.
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = "heat"

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.heatTemp
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.heatFanSpeed
                }
                // Follow-me is cleared when the mode changes, or when the mode stays but the power
                // state flips. A preset that changes neither keeps the current follow-me value.
                if (prevMode == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {
                    if (prevPower != cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                    }
                } else { //Mode  is changed
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                }

                prepareActionForDevice(
                    ActionGenerationType.DYNAMIC,
                    MiniSplitActionType.ACTION_MAX_PRESET, false
                )

            } else if (acPremiumSelectMode.getMode() == "on" || acPremiumSelectMode.getMode() == "off") {

                if (acPremiumSelectMode.mode == "on") {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
                } else {

                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "off"
                }
                doPowerAction(true, prevPower)
            } else {

                enumActionType = EnumAcActionPerformed.TEMP

                if ("off" == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                    enumActionType = prevType
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power = "on"
                }

                // The preset's mode is copied verbatim. Cool temperature and cool fan speed are
                // used whatever that mode is.
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode = acPremiumSelectMode.getMode()
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.temp = acPremiumSelectMode.coolTemp
                cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.fanSpeed = acPremiumSelectMode.coolFanSpeed

                if (prevMode == cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.mode) {
                    if (prevPower != cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.power) {
                        cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                    }
                } else { //Mode  is changed
                    cieloMiniSplitDeviceModel!!.entityDeviceMiniSplit.devFollowMe = 0
                }

                prepareActionForDevice(
                    ActionGenerationType.DYNAMIC,
                    MiniSplitActionType.ACTION_MAX_PRESET, false
                )

            }
        }
    }

}

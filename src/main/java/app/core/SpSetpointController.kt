/*
 * Steps setpoints up or down for mini-split and thermostat devices, and runs delayed callbacks
 * keyed by device. The mini-split path moves the device temperature to a neighbouring entry in the
 * allowed list for its mode. The thermostat path picks a step size, branches on the current mode
 * and writes clamped results back into the view state. In auto mode, the helpers keep heat and
 * cool apart by the threshold and push the other setpoint when needed. The timer methods share one
 * IO scope, replace any pending job for the same key and run callbacks on Main.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpSetpointController  {

    /**
     * SupervisorJob keeps one failing timer coroutine from cancelling the other timers launched
     * here.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Keyed by the Int passed to startAutoClickedTimer; each new call cancels and replaces the job
     * for its key.
     */
    private val autoClickedRevertTimer: MutableMap<Int, Job> = mutableMapOf()

    private val actionListenTimer: MutableMap<String, Job> = mutableMapOf()

    /**
     * Shared by startSentMsgToDeviceTimer and waitingTillNextResponse, so a call to either one
     * cancels the other's pending job for the same address.
     */
    private val actionSentMsgToDeviceTimer: MutableMap<String, Job> = mutableMapOf()

    /**
     * Result of the auto-mode helpers, which may change both setpoints at once.
     */
    data class SpPair(val cool: Float, val heat: Float)

    fun handleMiniSplitSp(cieloMiniSplitDeviceModel: ApplianceRulesController, increase: Boolean) {
       val device = cieloMiniSplitDeviceModel.entityDeviceMiniSplit
        // A mode with no limits entry gives an empty list, which leaves the temperature unchanged.
        val spArray = cieloMiniSplitDeviceModel.applianceUi.spLimits[device.mode]?: emptyList()
        if (spArray.isEmpty().not()) {
            // indexOf needs an exact match, so a temperature not in the list is never changed. For
            // example, with list [16,17,18] and temp 18, an increase keeps index 2 and the
            // temperature stays 18.
            var index = spArray.indexOf(device.temp)
            if (index != -1) {
                // Calculate new index, clamping within bounds
                index = if (increase) {
                    if (index < spArray.lastIndex) index + 1 else index // Increase, stay within max range
                } else {
                    if (index > 0) index - 1 else index // Decrease, stay within min range
                }

                // Update target temperature
                device.temp = spArray[index]
            }
        }
    }

    fun handleThermostatSp(thermostatModel: CieloThermostatDeviceModel, increase: Boolean, thermostatUI: ThermostatViewState) {
        // The step is 0.5 when isFahrenheit is 0 and 1.0 for any other value.
        val step = if(thermostatModel.deviceBasicInfo.isFahrenheit == 0) 0.5f else 1.0f
        when {
            thermostatUI.curModeWorking == ThermostatBaseSettings.Modes.MODE_AUTO -> {
                // When activePoint is 2, the auto cool setpoint is adjusted; any other value
                // adjusts the auto heat setpoint.
                if (thermostatUI.activePoint == 2) {
                    if (increase) {
                        // Raising cool only widens the gap to heat, so only the cool upper limit
                        // applies.
                        thermostatUI.autoCoolSetPointVal = increaseCoolSp(
                            thermostatUI.autoCoolSetPointVal,
                            step,
                            thermostatUI.coolUpperLimit
                        )
                    } else {
                        val result = decreaseCoolAuto(
                            thermostatUI.autoCoolSetPointVal,
                            thermostatUI.autoHeatSetPointVal,
                            thermostatUI.threshold,
                            thermostatUI.coolLowerLimit,
                            thermostatUI.coolUpperLimit,
                            step
                        )
                        thermostatUI.autoCoolSetPointVal = result.cool
                        thermostatUI.autoHeatSetPointVal = result.heat
                    }
                } else {
                    if (increase) {
                        val result = increaseHeatAuto(
                            thermostatUI.autoCoolSetPointVal,
                            thermostatUI.autoHeatSetPointVal,
                            thermostatUI.threshold,
                            thermostatUI.heatLowerLimit,
                            thermostatUI.heatUpperLimit,
                            step
                        )
                        thermostatUI.autoCoolSetPointVal = result.cool
                        thermostatUI.autoHeatSetPointVal = result.heat
                    } else {
                        // Lowering heat only widens the gap to cool, so only the heat lower limit
                        // applies.
                        thermostatUI.autoHeatSetPointVal = decreaseHeatAuto(
                            thermostatUI.autoHeatSetPointVal,
                            step,
                            thermostatUI.heatLowerLimit
                        )
                    }
                }
            }

            thermostatUI.curModeWorking == ThermostatBaseSettings.Modes.MODE_COOL -> {
                if (increase) {
                    thermostatUI.coolSetPointVal = increaseSp(
                        thermostatUI.coolSetPointVal,
                        step,
                        thermostatUI.coolUpperLimit
                    )
                } else {
                    thermostatUI.coolSetPointVal = decreaseSp(
                        thermostatUI.coolSetPointVal,
                        step,
                        thermostatUI.coolLowerLimit
                    )
                }
            }

            else -> { // HEAT mode or any other default
                if (increase) {
                    thermostatUI.heatSetPointVal = increaseSp(
                        thermostatUI.heatSetPointVal,
                        step,
                        thermostatUI.heatUpperLimit
                    )
                } else {
                    thermostatUI.heatSetPointVal = decreaseSp(
                        thermostatUI.heatSetPointVal,
                        step,
                        thermostatUI.heatLowerLimit
                    )
                }
            }
        }
    }

    // Decrease cool setpoint for auto mode (considering cooling and heating thresholds)
    fun decreaseCoolAuto(autoCool: Float, autoHeat: Float, threshold: Float, coolLimitLower: Float, coolLimitUpper: Float, step: Float): SpPair {
        // The floor of coolLimitLower + threshold leaves room for heat to sit at coolLimitLower.
        // For example, with cool 24, step 1, threshold 2, heat 23 and limits 16..30: cool becomes
        // 23, and 23 - 2 = 21 is below 23, so heat becomes 21.
        var newCool = (autoCool - step).coerceAtLeast(coolLimitLower + threshold)
        var newHeat = autoHeat

        // If new cool setpoint minus threshold goes below heat, adjust heat
        if (newCool - threshold < newHeat) {
            // Heat is clamped between coolLimitLower and coolLimitUpper - threshold, so that cool
            // can still fit above it by the threshold.
            val adjustedHeat = (newCool - threshold).coerceIn(coolLimitLower,coolLimitUpper - threshold)
            // Cool is rebuilt from the clamped heat only when clamping moved heat, so the pair
            // stays exactly one threshold apart.
            if (adjustedHeat != newCool - threshold) {
                newCool = (adjustedHeat + threshold).coerceIn(coolLimitLower + threshold, coolLimitUpper)
            }
            newHeat = adjustedHeat
        }

        return SpPair(cool = newCool, heat = newHeat)
    }

    private fun decreaseHeatAuto(autoHeat: Float, step: Float, heatLimitLower: Float) : Float{
        return (autoHeat - step).coerceAtLeast(heatLimitLower)
    }

    // Increase cool setpoint for auto mode
    private fun increaseCoolSp(currentSP: Float, step: Float, limit: Float): Float {
        return (currentSP + step).coerceAtMost(limit)
    }

    // Increase heat setpoint for auto mode (considering cooling and heating thresholds)
    private fun increaseHeatAuto(autoCool: Float, autoHeat: Float, threshold: Float, heatLimitLower: Float, heatLimitUpper: Float, step: Float): SpPair {
        // For example, with heat 20, step 1, threshold 2, cool 22 and heat limits 10..28: heat
        // becomes 21, and 21 + 2 = 23 exceeds 22, so cool becomes 23.
        var newHeat = (autoHeat + step).coerceAtMost(heatLimitUpper)
        var newCool = autoCool

        // If new heat setpoint plus threshold goes above cool, adjust cool
        if (newHeat + threshold > newCool) {
            // Cool is clamped to the heat limits, not the cool limits. With heat 28 at its upper
            // limit, 28 + 2 = 30 clamps to 28. Heat then drops to 26, giving the pair 26/28.
            val adjustedCool = (newHeat + threshold).coerceIn(heatLimitLower + threshold,heatLimitUpper)
            if (adjustedCool != newHeat + threshold) {
                newHeat = (adjustedCool - threshold).coerceIn(heatLimitLower,heatLimitUpper)
            }
            newCool = adjustedCool
        }

        return SpPair(cool = newCool, heat = newHeat)
    }

    // Decrease setpoint (cooling or heating)
    private fun decreaseSp(currentSP: Float, step: Float, limit: Float): Float {
        return (currentSP - step).coerceAtLeast(limit)
    }

    // Increase setpoint (cooling or heating)
    private fun increaseSp(currentSP: Float, step: Float, limit: Float): Float {
        return (currentSP + step).coerceAtMost(limit)
    }
    fun startAutoClickedTimer(valueToUpdate : Int, revertBackTo : ()-> Unit){
        // Cancelling before launching restarts the countdown, so only the latest call's callback
        // fires for this key.
        autoClickedRevertTimer[valueToUpdate]?.cancel()
        autoClickedRevertTimer[valueToUpdate] = scope.launch {
            delay(3000) // 3 seconds
            // The callback always runs on Main after the delay, even though the wait happens on
            // IO.
            withContext(Dispatchers.Main) {
                revertBackTo()
            }
        }
    }

    fun startActionListenTimer(macAddress: String,revertBackTo : ()-> Unit){
        actionListenTimer[macAddress]?.cancel()
        actionListenTimer[macAddress] = scope.launch {
            delay(1500) // 1.5 seconds
            withContext(Dispatchers.Main) {
                revertBackTo()
            }
        }
    }

    /**
     * The timer is in seconds and defaults to 20, so the delay is 20000 ms unless a different
     * value is passed.
     */
    fun startSentMsgToDeviceTimer(macAddress: String, timer : Long = 20,revertBackTo : ()-> Unit){
        actionSentMsgToDeviceTimer[macAddress]?.cancel()
        actionSentMsgToDeviceTimer[macAddress] = scope.launch {
            delay(1000 * timer) // seconds to milliseconds
            withContext(Dispatchers.Main) {
                revertBackTo()
            }
        }
    }

    /**
     * Same behaviour as startSentMsgToDeviceTimer but with a required duration. Its job also sits
     * in the shared map, so it can replace that timer's job and be replaced by it.
     */
    fun waitingTillNextResponse(macAddress: String, timeInSeconds : Long, revertBackTo : ()-> Unit){
        actionSentMsgToDeviceTimer[macAddress]?.cancel()
        actionSentMsgToDeviceTimer[macAddress] = scope.launch {
            delay(1000 * timeInSeconds) // seconds to milliseconds
            withContext(Dispatchers.Main) {
                revertBackTo()
            }
        }
    }
    /**
     * Cancelling leaves the entry in the map; cancelling a job that has already finished or been
     * cancelled does nothing.
     */
    fun cancelSendMsgToDeviceTimer(macAddress: String) {
       actionSentMsgToDeviceTimer[macAddress]?.cancel()
    }

    /**
     * Stops a pending revert for this key before its 3-second delay ends; a later start uses the
     * same key again.
     */
    fun cancelAutoClickedTimer(key: Int){
        autoClickedRevertTimer[key]?.cancel()
    }
}

/*
 * Holds process-wide state for an equipment test screen: started, cancelled and timer-sheet flags,
 * the selected button, a list of recorded tests and per-equipment minimum on and off durations in
 * milliseconds. calculateTotalTimeAtTestStart fixes an end time from the clock plus the on or off
 * duration of the selected test. calculateTime then either counts down to that end time while the
 * timer sheet is visible, or returns the raw duration. addTestInList records a test along with its
 * heating/humidifying or cooling/dehumidifying partner. setValuesToDefault resets flags, list and
 * end time; setTestCancelled starts a countdown from the heat pump off duration.
 */
package app.core

import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import java.util.Date
import java.util.concurrent.TimeUnit

object EquipTestHelper {

    const val TAG: String = "TestEquipHelp"
    /**
     * End of the current countdown. It is null until calculateTotalTimeAtTestStart or
     * setTestCancelled sets it, and calculateTime dereferences it with !! when isTimerSheetVisible
     * is true, so it must be set before that flag is raised.
     */
    private var totalTime: Date? = null
    var isTestStarted: Boolean = false
    var isTestCancelled: Boolean = false
    var isTimerSheetVisible: Boolean = false
    var actionString: String? = null
    /**
     * Both setValuesToDefault and setTestCancelled restore this default.
     */
    var selectedButtonID: Int = R.id.btnLeft

    /**
     * Durations are read as milliseconds and start at 0, so an unset duration yields a zero-length
     * countdown.
     */
    var minimumOnTimerHeatPump: Long = 0
    var minimumOffTimerHeatPump: Long = 0
    var minimumOnTimerAirCondition: Long = 0
    var minimumOffTimerAirCondition: Long = 0
    var minimumOnTimerFurnace: Long = 0
    var minimumOffTimerFurnace: Long = 0
    private var minimumOnTimerFan: Long = 0
    private var minimumOffTimerFan: Long = 0

    /**
     * Tests are appended in call order with no duplicate check; only setValuesToDefault clears the
     * list.
     */
    var lastTest = mutableListOf<EquipmentTestsEnum>()

    /**
     *  Get Current Time
     * */
    private val currentTime: Long
        get() = System.currentTimeMillis()

    /**
     * Picks the off duration for a test. For HUMIDIFIER and DE_HUMIDIFIER it also looks at
     * equipType: heat pump or heat-and-auxiliary uses the heat pump duration, otherwise HUMIDIFIER
     * uses furnace and DE_HUMIDIFIER air conditioning. The when has no else, so a new enum
     * constant needs a branch here.
     */
    private fun currentOffTimer(currentSelection: EquipmentTestsEnum, equipType: Int): Long {

        return when (currentSelection) {

            EquipmentTestsEnum.HEAT_PUMP_HEAT, EquipmentTestsEnum.HEAT_PUMP_COOL -> {
                minimumOffTimerHeatPump
            }

            EquipmentTestsEnum.COOLING_STAGE_1, EquipmentTestsEnum.COOLING_STAGE_2 -> {
                minimumOffTimerAirCondition
            }

            EquipmentTestsEnum.AUX_STAGE_1, EquipmentTestsEnum.AUX_STAGE_2 -> {
                minimumOffTimerFurnace
            }

            EquipmentTestsEnum.HEATING_STAGE_1, EquipmentTestsEnum.HEATING_STAGE_2 -> {
                minimumOffTimerFurnace
            }

            EquipmentTestsEnum.HUMIDIFIER -> {
                if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id || equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
                    minimumOffTimerHeatPump
                } else {
                    minimumOffTimerFurnace
                }
            }

            EquipmentTestsEnum.DE_HUMIDIFIER -> {
                if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id || equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
                    minimumOffTimerHeatPump
                } else {
                    minimumOffTimerAirCondition
                }
            }

            EquipmentTestsEnum.FAN_RUNNING -> {
                minimumOffTimerFan
            }
        }
    }

    /**
     * Mirrors currentOffTimer with on durations; the two mappings must be changed together.
     */
    private fun currentOnTimer(currentSelection: EquipmentTestsEnum, equipType: Int): Long {

        return when (currentSelection) {

            EquipmentTestsEnum.HEAT_PUMP_HEAT, EquipmentTestsEnum.HEAT_PUMP_COOL -> {
                minimumOnTimerHeatPump
            }

            EquipmentTestsEnum.COOLING_STAGE_1, EquipmentTestsEnum.COOLING_STAGE_2 -> {
                minimumOnTimerAirCondition
            }

            EquipmentTestsEnum.AUX_STAGE_1, EquipmentTestsEnum.AUX_STAGE_2 -> {
                minimumOnTimerFurnace
            }

            EquipmentTestsEnum.HEATING_STAGE_1, EquipmentTestsEnum.HEATING_STAGE_2 -> {
                minimumOnTimerFurnace
            }

            EquipmentTestsEnum.HUMIDIFIER -> {
                if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id || equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
                    minimumOnTimerHeatPump
                } else {
                    minimumOnTimerFurnace
                }
            }

            EquipmentTestsEnum.DE_HUMIDIFIER -> {
                if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id || equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
                    minimumOnTimerHeatPump
                } else {
                    minimumOnTimerAirCondition
                }
            }

            EquipmentTestsEnum.FAN_RUNNING -> {
                minimumOnTimerFan
            }
        }
    }

    /**
     * Calculate time difference
     * from totalTime - currentTime
     * @see calculateTime Function
     * @return time difference
     * */
    private fun getTimeDifference(totalTime: Long, currentTime: Long): Long {

        // Clamps at zero once the end has passed. Example: total 15_000 and current 12_000 give
        // 3_000; total 10_000 and current 12_000 give 0.
        return if (totalTime > currentTime) {
            totalTime - currentTime
        } else {
            0
        }
    }

    /**
     * Calculating Remaining time for
     * a Test to complete
     * */
    fun calculateTime(
        currentSelection: EquipmentTestsEnum, equipType: Int
    ): Long {
        val timeInMilliSeconds: Long
        // A visible timer sheet takes priority over isTestStarted and yields the live remaining
        // time.
        if (isTimerSheetVisible) {
            timeInMilliSeconds = getTimeDifference(totalTime!!.time, currentTime)
        } else {
            // Without the sheet, a started test reports its full on duration and otherwise its
            // full off duration, not time remaining.
            if (isTestStarted) {
                timeInMilliSeconds = currentOnTimer(currentSelection, equipType)
            } else {
                timeInMilliSeconds = currentOffTimer(currentSelection, equipType)
            }
        }
        return timeInMilliSeconds
    }

    /**
     *  Calculate Total side at current time
     *  Sum of current time plus On/Off time for a test
     *  equal total time of a test
     *  @see calculateTime Function
     * */
    fun calculateTotalTimeAtTestStart(
        currentSelection: EquipmentTestsEnum, equipType: Int
    ) {

        // The clock is read once so the stored end time matches a single instant.
        val currentTimeMill: Long = currentTime
        val millisOnOrOff = if (isTestStarted)
            // Converting MILLISECONDS to millis returns the value unchanged. Example: now
            // 1_000_000 and on duration 300_000 give totalTime 1_300_000.
            TimeUnit.MILLISECONDS.toMillis(currentOnTimer(currentSelection, equipType))
        else
            TimeUnit.MILLISECONDS.toMillis(currentOffTimer(currentSelection, equipType))

        totalTime = Date(currentTimeMill + millisOnOrOff)
    }

    /**
     *  Check List Contains a value
     *  @return true or false
     * */
    fun List<EquipmentTestsEnum>.containValue(value: EquipmentTestsEnum): Boolean {
        // As a member extension it is callable only within this object's scope, such as inside
        // with(EquipTestHelper); the result equals contains(value).
        return find { it == value } != null
    }

    /**
     * Add Testing Equipment in List
     * @param value is newly added value in List
     * */
    fun addTestInList(
        value: EquipmentTestsEnum,
        resThermostatEquipmentSettings: ResThermostatEquipmentSettings
    ) {

        // Example: HUMIDIFIER with ACCESSORY_PREF_HUM_HEAT on a heat pump adds HUMIDIFIER then
        // HEAT_PUMP_HEAT. With conventional heat it adds HEATING_STAGE_1 instead, and other
        // equipment types or preferences add only HUMIDIFIER.
        if (value == EquipmentTestsEnum.HUMIDIFIER) {

            lastTest.add(value)

            if (resThermostatEquipmentSettings.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT.typeCode) {

                if (resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id
                    ||
                    resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id
                ) {
                    lastTest.add(EquipmentTestsEnum.HEAT_PUMP_HEAT)
                } else if (resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
                    lastTest.add(EquipmentTestsEnum.HEATING_STAGE_1)
                }

            }

        } else if (value == EquipmentTestsEnum.DE_HUMIDIFIER) {

            lastTest.add(value)

            // Here conventional heat equipment pairs with COOLING_STAGE_1, and heat pump types
            // pair with HEAT_PUMP_COOL.
            if (resThermostatEquipmentSettings.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL.typeCode) {

                if (resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id
                    ||
                    resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id
                ) {
                    lastTest.add(EquipmentTestsEnum.HEAT_PUMP_COOL)
                } else if (resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
                    lastTest.add(EquipmentTestsEnum.COOLING_STAGE_1)
                }
            }

        } else if (value == EquipmentTestsEnum.HEAT_PUMP_HEAT) {
            // Heating tests always add HUMIDIFIER and cooling tests always add DE_HUMIDIFIER,
            // whatever the accessory preference.
            lastTest.add(value)
            lastTest.add(EquipmentTestsEnum.HUMIDIFIER)
        } else if (value == EquipmentTestsEnum.HEAT_PUMP_COOL) {
            lastTest.add(value)
            lastTest.add(EquipmentTestsEnum.DE_HUMIDIFIER)
        } else if (value == EquipmentTestsEnum.HEATING_STAGE_1) {
            lastTest.add(value)
            lastTest.add(EquipmentTestsEnum.HUMIDIFIER)
        } else if (value == EquipmentTestsEnum.COOLING_STAGE_1) {
            lastTest.add(value)
            lastTest.add(EquipmentTestsEnum.DE_HUMIDIFIER)
        } else {
            lastTest.add(value)
        }

    }

    /**
     * The minimum duration fields are left untouched, so values set earlier survive a reset.
     */
    fun setValuesToDefault() {
        lastTest.clear()
        totalTime = null
        isTestCancelled = false
        isTestStarted = false
        isTimerSheetVisible = false
        selectedButtonID = R.id.btnLeft
        actionString = null
    }

    /**
     * Starts a countdown from now plus the heat pump off duration, whichever test was selected;
     * isTestStarted is left as it was.
     */
    fun setTestCancelled() {
        isTestCancelled = true
        isTimerSheetVisible = true
        selectedButtonID = R.id.btnLeft
        totalTime = Date(
            currentTime + TimeUnit.MILLISECONDS.toMillis(
                minimumOffTimerHeatPump
            )
        )
    }
}

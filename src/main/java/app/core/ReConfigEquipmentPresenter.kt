package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.EnumTimer
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings

/**
 * Work shared by the HVAC reconfiguration screens: the equipment-configuration message they send
 * to the thermostat, and the wait for its acknowledgement. When the wait runs out the screen is
 * told through onScheduleTaskTimerFinished.
 */
class ReConfigEquipmentPresenter(private val listener: ScheduleTaskListener2?) : TimerListener {

    private val scheduleTimerTask = ScheduleTimerTask()

    fun startScheduleTask() {
        scheduleTimerTask.startScheduling(EnumTimer.DEFAULT, 10L, this)
    }

    fun cancelScheduleTask() {
        scheduleTimerTask.cancelScheduling()
    }

    override fun onTimerFinished(timerKey: EnumTimer?) {
        listener?.onScheduleTaskTimerFinished()
    }

    /**
     * The comma-separated configuration in the order the thermostat reads it at registration
     * (see RegDeviceNameV2Fragment): name, heat pump type, simultaneous operation, O/B value, 0,
     * heating type, furnace type, fan control, heat pump fan control, unit, then on firmware 1.3.0
     * or later the four accessory fields. "No fan" is sent as 0 and "I don't know" as 1, and an
     * unknown heat pump type as air source. configuredOnly (the screens' apply-only flow) sends
     * the same fields.
     */
    fun generateSendEquipmentConfigSettingMsg(
        deviceBasicInfo: EntityDeviceBasicInfoCopy,
        settings: ResThermostatEquipmentSettings?,
        configuredOnly: Boolean = false
    ): String {
        if (settings == null) return ""
        val heatPumpFanControl = when (settings.heatPumpFanControl) {
            ConfigValueEnum.CONFIG_HEAT_PUMP_NO_FAN.typeId -> 0
            ConfigValueEnum.CONFIG_HEAT_PUMP_NO_IDEA.typeId -> 1
            else -> settings.heatPumpFanControl
        }
        val fanControl = when (settings.fanControl) {
            ConfigValueEnum.CONFIG_FURNACE_NO_FAN.typeId -> 0
            ConfigValueEnum.CONFIG_FURNACE_NO_IDEA.typeId -> 1
            else -> settings.fanControl
        }
        val heatPumpType =
            if (settings.heatPumpType > ConfigValueEnum.CONFIG_PUMP_TYPE_WATER_SOURCE.typeId) ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
            else settings.heatPumpType
        val fields = mutableListOf<Any?>(
            // The name goes without its commas, so it stays one field.
            deviceBasicInfo.deviceName?.replace(",", ""),
            heatPumpType,
            settings.auxHeatPumpSimultaneous,
            settings.obValve,
            0,
            settings.convHeatType,
            settings.furnaceType,
            fanControl,
            heatPumpFanControl,
            deviceBasicInfo.isFahrenheit
        )
        // Accessory settings are only sent to thermostats of version 1.3.0 or later.
        if (deviceBasicInfo.isDeviceThermostatFwVersion130) {
            fields.add(settings.accessoryType)
            fields.add(settings.accessoryPreference)
            fields.add(settings.accessoryFanControl)
            fields.add(settings.dehumRelayState)
        }
        // The callers close the action string with their own comma.
        return fields.joinToString(",")
    }
}

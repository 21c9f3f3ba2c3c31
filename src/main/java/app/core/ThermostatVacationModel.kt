/*
 * Thermostat vacation schedule state, with its last update time, a done flag and an MQTT JSON
 * payload.
 */
package app.core

data class ThermostatVacationModel(
    val lastUpdatedAt: Long,
    val done: Boolean,
    val mqttJson: String,
    val vacationThermostatM: VacationSchedule
) {
    override fun toString(): String {
        return "ThermostatVacationStringModel(lastUpdatedAt=$lastUpdatedAt, done=$done, mqttJson=$mqttJson, vacationThermostatM=$vacationThermostatM)"
    }
}

/*
 * Bundles a temperature value with its action, mode and flags as a data class; toString replaces
 * the generated one and prints the label TemperatureData.
 */
package app.core

data class TemperatureState(
    val actionType: ActionType,
    val temp: Float,
    val isReachedAtEnd: Boolean,
    val temperatureSetType: ThermostatMode,
    val userAction: Boolean,
    val incrementedVal: Boolean = false
) {
    override fun toString(): String {
        return "TemperatureData(actionType=$actionType, temp=$temp, isReachedAtEnd=$isReachedAtEnd, temperatureSetType=$temperatureSetType, userAction=$userAction, incrementedVal=$incrementedVal)"
    }
}

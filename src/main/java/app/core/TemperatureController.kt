package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A stepper between a lower and an upper limit (a set point, an offset index, a timeout). Every
 * change is published on currentTemp as a TemperatureState for the mode it was made for; a value
 * that sits on a limit is published with isReachedAtEnd and the side it reached.
 */
class TemperatureController(private val thermostatMode: ThermostatMode) {

    private val _currentTemp = MutableLiveData<TemperatureState>()
    val currentTemp: LiveData<TemperatureState> = _currentTemp

    private var lowerLimit = 0f
    private var upperLimit = 0f

    /**
     * The current value; null until setRequiredData has run.
     */
    var setPoint: Float? = null
        private set

    /**
     * Sets the limits and the starting value, which is kept within them.
     */
    fun setRequiredData(min: Number, max: Number, current: Number, userAction: Boolean = false) {
        lowerLimit = min.toFloat()
        upperLimit = max.toFloat()
        val value = current.toFloat().coerceIn(lowerLimit, maxOf(lowerLimit, upperLimit))
        setPoint = value
        val actionType = when {
            upperLimit <= lowerLimit -> ActionType.BOTH
            value >= upperLimit -> ActionType.INCREASE
            value <= lowerLimit -> ActionType.DECREASE
            else -> ActionType.DEFAULT
        }
        _currentTemp.value = TemperatureState(
            actionType, value, actionType != ActionType.DEFAULT, thermostatMode, userAction
        )
    }

    /**
     * Raises the value by step, stopping at the upper limit; nothing happens once it is there.
     */
    fun increaseTemperature(step: Float, userAction: Boolean) {
        val current = setPoint ?: return
        if (current >= upperLimit) return
        val value = minOf(current + step, upperLimit)
        setPoint = value
        _currentTemp.value = TemperatureState(
            ActionType.INCREASE, value, value >= upperLimit, thermostatMode, userAction, true
        )
    }

    /**
     * Lowers the value by step, stopping at the lower limit; nothing happens once it is there.
     */
    fun decreaseTemperature(step: Float, userAction: Boolean) {
        val current = setPoint ?: return
        if (current <= lowerLimit) return
        val value = maxOf(current - step, lowerLimit)
        setPoint = value
        _currentTemp.value = TemperatureState(
            ActionType.DECREASE, value, value <= lowerLimit, thermostatMode, userAction, false
        )
    }
}

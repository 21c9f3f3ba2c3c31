package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * One step of a plus/minus stepper: the direction, the step size (temp) and whether the user made it.
 */
data class CalibrationEvent(
    val actionType: ActionType,
    val temp: Int,
    val userAction: Boolean
)

/**
 * A stepper without limits of its own: each tap is published on currentTemp as the step and its
 * direction, and the screen applies it to the value it keeps (an offset, a timeout).
 */
class CalibrationDelta {

    private val _currentTemp = MutableLiveData<CalibrationEvent>()
    val currentTemp: LiveData<CalibrationEvent> = _currentTemp

    fun increment(step: Int, userAction: Boolean) {
        _currentTemp.value = CalibrationEvent(ActionType.INCREASE, step, userAction)
    }

    fun decrement(step: Int, userAction: Boolean) {
        _currentTemp.value = CalibrationEvent(ActionType.DECREASE, step, userAction)
    }

    /**
     * Publishes a no-change event, so the screen redraws its current value.
     */
    fun setTempData() {
        _currentTemp.value = CalibrationEvent(ActionType.DEFAULT, 0, false)
    }
}

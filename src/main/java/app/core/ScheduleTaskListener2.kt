package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

/**
 * A HVAC reconfiguration screen: told the device messages it waits for, and when
 * ReConfigEquipmentPresenter's wait for the device's reply ran out.
 */
interface ScheduleTaskListener2 : IMqttMessagingProtocolReceiver {
    fun onScheduleTaskTimerFinished()
}

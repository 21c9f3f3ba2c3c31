package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel

/**
 * A thermostat setting screen waiting on ThresholdSettingSyncHandler: told when the wait ran out,
 * or what the cloud holds for the thermostat once it was fetched again (willShowErrorMsg when the
 * change is not there).
 */
interface ScheduleTaskListener {
    fun onScheduleTaskTimerFinished()

    fun onCloudResponseReceived(willShowErrorMsg: Boolean, cieloThermostatDeviceModel: CieloThermostatDeviceModel)
}

/*
 * Alert callback whose continue button asks the shared MQTT connection manager to reconnect. Its
 * cancel and OK handlers do nothing, so dismissing with either leaves the connection as it is.
 */
package app.core

import com.brinono.smart.app.core.enums.EnumAppAlertAction

class AlertCallback : AppAlertDisplay {

    override fun <T> dismissWithCancelButton(
        o: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {
    }

    override fun <T> dismissWithContinueButton(
        o: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {
        MqttConnectionManager.getInstance().reconnectMqtt()
    }

    override fun <T> dismissWithOkButton(
        o: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {
    }

}

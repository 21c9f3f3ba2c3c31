package com.brinono.smart.app.core.callbacks

/**
 * The screen that waits for a unit's answer to a command it sent; registered through
 * MqttReceivingMsgToDevice.initCallback.
 */
interface IMqttMessagingProtocolReceiver {
    fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean)
}

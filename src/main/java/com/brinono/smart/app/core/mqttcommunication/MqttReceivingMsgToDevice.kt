/*
 * Holds process-wide MQTT state as a singleton: a single registered receiver plus several boolean
 * flags. Incoming device messages go through onUpdateViewAfterReceivedMsgFromDev, which forwards
 * them to whatever receiver initCallback last stored. The flags are plain setter/getter pairs with
 * no locking or coupling between them, so callers must set and clear them in whatever order their
 * flow needs.
 */
package com.brinono.smart.app.core.mqttcommunication

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

object MqttReceivingMsgToDevice {
    /**
     * Stays null until initCallback is called, and forwarding does nothing while it is null.
     */
    private var iMqttMessagingProtocolReceiver: IMqttMessagingProtocolReceiver? = null

    /**
     * Whether the mini split remote detection process is currently running.
     */
    private var miniSplitImage1Value = false

    /**
     * Whether the mini split remote "1" value has been sent to the device.
     */
    private var isItMiniSplitRemote1ProcedureIsHappening = false

    /**
     * Set and read only through setHeartBeatMsgSentToDevice and isHeartBeatSentToDevice.
     */
    private var heartBeatMsgSentToDevice = false

    private var willContinueProgressBar = false
    /**
     * Java callers see the getter as isLookForHeartBeatMsg() instead of getLookForHeartBeatMsg().
     */
    @get:JvmName("isLookForHeartBeatMsg")
    var lookForHeartBeatMsg = false

    /**
     * Returns the currently registered receiver, or null if none is set.
     */
    fun checkIsThereCallbackInitialized(): IMqttMessagingProtocolReceiver? {
        return iMqttMessagingProtocolReceiver
    }

    /**
     * Replaces any earlier receiver, and passing null unregisters it.
     */
    fun initCallback(callback: IMqttMessagingProtocolReceiver?) {
        iMqttMessagingProtocolReceiver = callback
    }

    /**
     * When the receiver is null the message is dropped silently; msg and cmd default to "any" when
     * omitted.
     */
    fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String = "any", cmd: String = "any", macAddress: String, isMyAction: Boolean = false,
    ) {
        if (iMqttMessagingProtocolReceiver != null) {
            iMqttMessagingProtocolReceiver?.onUpdateViewAfterReceivedMsgFromDev(
                msg,
                cmd,
                macAddress,
                isMyAction
            )
        }
    }

    fun setMiniSplitRemote1SentToDevice(status: Boolean) {
        isItMiniSplitRemote1ProcedureIsHappening = status
    }

    fun isMiniSplitRemote1SentToDevice(): Boolean {
        return isItMiniSplitRemote1ProcedureIsHappening
    }

    fun updateStatusOfMiniSplitRemoteProcess(status: Boolean){
        miniSplitImage1Value = status
    }

    fun isMiniSplitOnRemoteDetectionProcess(): Boolean {
        return miniSplitImage1Value
    }
    fun setHeartBeatMsgSentToDevice(isSent: Boolean){
        heartBeatMsgSentToDevice = isSent
    }
    fun isHeartBeatSentToDevice(): Boolean {
        return heartBeatMsgSentToDevice
    }

    fun setWillContinueProgressBar(status: Boolean){
        willContinueProgressBar = status
    }
    fun isWillContinueProgressbar(): Boolean {
        return willContinueProgressBar
    }
}

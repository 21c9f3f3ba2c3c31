package com.brinono.smart.app.core.enums

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.dto.DeviceReportedResponce

/**
 * this will send base mqtt message to any dashboard screen when device share or remove or any other event happen
 */
interface IHomeScreenMqttMsgReceived {
    fun onMiniSplitMsgReceivedFromDevice(
        deviceReportedResponse: DeviceReportedResponce,
        device: DeviceTypeDb,
        willRefreshStatus: Boolean,
    )

    /**
     * Desired-state messages carry no willRefreshStatus flag, unlike the reported-message
     * callbacks.
     */
    fun onMiniSplitMsgDesiredMsgReceived(
        deviceReportedResponse: DeviceReportedResponce,
        device: DeviceTypeDb,
    )

    fun onThermostatMsgReceivedFromDevice(
        deviceReportedResponse: DeviceReportedResponce,
        device: DeviceTypeDb,
        willRefreshStatus: Boolean,
    )

    fun reconnectMqttAgain(connectWithDelay: Boolean)
    /**
     * listOfMacAddresses is a single String here, unlike the List taken by
     * onDeviceHandsOffCompleted.
     */
    fun onDeviceSharingStatus(isAccepted: Boolean, listOfMacAddresses: String)
    fun onDeviceHandsOffCompleted(listOfMacAddresses: List<String>)
    fun onReportedTestReceived()
}

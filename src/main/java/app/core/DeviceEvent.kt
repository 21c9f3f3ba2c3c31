/*
 * Defines the closed set of events passed between the device connection logic and the screens of
 * the setup flow, each subtype carrying the data for one step. Messages for the device are
 * modelled as a text plus an AppToDeviceMsgCommand, screen changes as a resource or preset id, and
 * failures as an exception. Because the base class is sealed, any `when` over DeviceEvent,
 * including toString here, can be exhaustive without an else branch. The base class supplies one
 * hand-written toString for all subtypes, while equals, hashCode and copy are still generated per
 * data class.
 */
package app.core

import app.core.AppToDeviceMsgCommand

/**
 * Adding a subtype here requires a new branch in toString below; otherwise that `when` is no
 * longer exhaustive and the file does not compile.
 */
sealed class DeviceEvent {
    /**
     * DeviceHello, AppTypeAck and MtuAck have the same two fields, so only their type tells them
     * apart, and instances of different types with equal fields are never equal.
     */
    data class DeviceHello(val msgAppToDevice: String, val msgEnum: AppToDeviceMsgCommand): DeviceEvent()
    data class AppTypeAck(val msgAppToDevice: String, val msgEnum: AppToDeviceMsgCommand): DeviceEvent()
    data class MtuAck(val msgAppToDevice: String, val msgEnum: AppToDeviceMsgCommand): DeviceEvent()
    /**
     * Holds any Exception; toString labels it Error rather than ErrorEvent.
     */
    data class ErrorEvent(val exception: Exception): DeviceEvent()
    /**
     * With no arguments this gives inQueue true and an empty list; the default is created with
     * mutableListOf but exposed only through the List interface.
     */
    data class WifiCredentialStatus(val inQueue: Boolean = true, val listOfMsg: List<Int> = mutableListOf()): DeviceEvent()
    /**
     * Besides the status code, only enum and msgAppToDevice must be given: msgEnum defaults to
     * NOTHING and willCheckReconnection to false. toString prints this type as Status.
     */
    data class StatusEvent (
        val statusThatReceivedFromDevice: Int,
        val willCheckReconnection: Boolean = false,
        val enum: ResetFlowResult,
        val msgAppToDevice: String,
        val msgEnum: AppToDeviceMsgCommand = AppToDeviceMsgCommand.NOTHING,
        ): DeviceEvent()
    /**
     * Unlike StatusEvent, both msgAppToDevice and msgEnum must be supplied here; only
     * willCheckReconnection has a default.
     */
    data class GetWireStatus (
        val willCheckReconnection: Boolean = false,
        val msgAppToDevice: String,
        val msgEnum: AppToDeviceMsgCommand,
    ): DeviceEvent()
    data class BleNothing(val enum: LoaderAction) : DeviceEvent()
    data class DataStream(val messageInQueue: Boolean, val message: String, val msgEnum: AppToDeviceMsgCommand): DeviceEvent()
    /**
     * list is nullable, and toString renders a null value as list=null.
     */
    data class OnWifiListReceived(val list: String?): DeviceEvent()
    data class SendMsgToDevice(val msgAppToDevice: String, val msgEnum: AppToDeviceMsgCommand): DeviceEvent()
    data class OpenConfigInfoScreen(val msgAppToDevice: String): DeviceEvent()
    /**
     * The screen events from here to OpenWifiScreen each carry a single Int, which toString prints
     * as resourceId, or as presetId for OpenPresetScreen; for example, OpenPresetScreen(7) prints
     * as OpenPresetScreen(presetId=7).
     */
    data class OpenDeviceNameScreen(val resourceId: Int): DeviceEvent()
    data class OpenHumidityScreen(val resourceId: Int): DeviceEvent()
    data class OpenDeviceFinalizedScreen(val resourceId: Int): DeviceEvent()
    data class OpenPresetScreen(val presetId: Int): DeviceEvent()
    /**
     * The only screen event that can be built with no argument, giving resourceId 0.
     */
    data class OpenPresetPersonalizeScreen(val resourceId: Int = 0): DeviceEvent()
    data class OpenWifiScreen(val resourceId: Int): DeviceEvent()
    data class MessageInvalidate(val resourceId: Int): DeviceEvent ()
    data class OpenWireDetectionScreen(val msgAppToDevice: String): DeviceEvent ()
    /**
     * Has the same leading fields as StatusEvent but no ResetFlowResult, and msgEnum defaults to
     * MSG_APP_REG instead of NOTHING.
     */
    data class StartNewRegistration(
        val statusThatReceivedFromDevice: Int,
        val willCheckReconnection: Boolean = false,
        val msgAppToDevice: String,
        val msgEnum: AppToDeviceMsgCommand = AppToDeviceMsgCommand.MSG_APP_REG,
    ): DeviceEvent()
    /**
     * Pairs a FlowState with a message text; toString labels it Rtc.
     */
    data class RtcEvent(
        val enum: FlowState,
        val msgAppToDevice: String,
        ): DeviceEvent()

    // Final so the data classes use these texts instead of generating their own
    final override fun toString(): String {
        // Each branch builds the text by concatenation, listing the fields in declaration order.
        // String values are inserted without quotes, so a msgAppToDevice of a, b appears as
        // msgAppToDevice=a, b.
        return when (this) {
            is DeviceHello -> {
                "DeviceHello(" +
                        "msgAppToDevice=$msgAppToDevice, " +
                        "msgEnum=$msgEnum)"
            }
            is AppTypeAck -> {
                "AppTypeAck(" +
                        "msgAppToDevice=$msgAppToDevice, " +
                        "msgEnum=$msgEnum)"
            }
            is MtuAck -> {
                "MtuAck(" +
                        "msgAppToDevice=$msgAppToDevice, " +
                        "msgEnum=$msgEnum)"
            }
            is ErrorEvent -> {
                "Error(" +
                        "exception=$exception)"
            }
            is WifiCredentialStatus -> {
                "WifiCredentialStatus(" +
                        "inQueue=$inQueue, " +
                        "listOfMsg=$listOfMsg)"
            }
            is StatusEvent -> {
                "Status(" +
                        "statusThatReceivedFromDevice=$statusThatReceivedFromDevice, " +
                        "willCheckReconnection=$willCheckReconnection, " +
                        "enum=$enum, " +
                        "msgAppToDevice=$msgAppToDevice, " +
                        "msgEnum=$msgEnum)"
            }
            is GetWireStatus -> {
                "GetWireStatus(" +
                        "willCheckReconnection=$willCheckReconnection, " +
                        "msgAppToDevice=$msgAppToDevice, " +
                        "msgEnum=$msgEnum)"
            }
            is BleNothing -> {
                "BleNothing(" +
                        "enum=$enum)"
            }
            is DataStream -> {
                "DataStream(" +
                        "messageInQueue=$messageInQueue, " +
                        "message=$message, " +
                        "msgEnum=$msgEnum)"
            }
            is OnWifiListReceived -> {
                "OnWifiListReceived(" +
                        "list=$list)"
            }
            is SendMsgToDevice -> {
                "SendMsgToDevice(" +
                        "msgAppToDevice=$msgAppToDevice, " +
                        "msgEnum=$msgEnum)"
            }
            is OpenConfigInfoScreen -> {
                "OpenConfigInfoScreen(" +
                        "msgAppToDevice=$msgAppToDevice)"
            }
            is OpenDeviceNameScreen -> {
                "OpenDeviceNameScreen(" +
                        "resourceId=$resourceId)"
            }
            is OpenHumidityScreen -> {
                "OpenHumidityScreen(" +
                        "resourceId=$resourceId)"
            }
            is OpenDeviceFinalizedScreen -> {
                "OpenDeviceFinalizedScreen(" +
                        "resourceId=$resourceId)"
            }
            is OpenPresetScreen -> {
                "OpenPresetScreen(" +
                        "presetId=$presetId)"
            }
            is OpenPresetPersonalizeScreen -> {
                "OpenPresetPersonalizeScreen(" +
                        "resourceId=$resourceId)"
            }
            is OpenWifiScreen -> {
                "OpenWifiScreen(" +
                        "resourceId=$resourceId)"
            }
            is MessageInvalidate -> {
                "MessageInvalidate(" +
                        "resourceId=$resourceId)"
            }
            is OpenWireDetectionScreen -> {
                "OpenWireDetectionScreen(" +
                        "msgAppToDevice=$msgAppToDevice)"
            }
            is StartNewRegistration -> {
                "StartNewRegistration(" +
                        "statusThatReceivedFromDevice=$statusThatReceivedFromDevice, " +
                        "willCheckReconnection=$willCheckReconnection, " +
                        "msgAppToDevice=$msgAppToDevice, " +
                        "msgEnum=$msgEnum)"
            }
            is RtcEvent -> {
                "Rtc(" +
                        "enum=$enum, " +
                        "msgAppToDevice=$msgAppToDevice)"
            }
        }
    }
}

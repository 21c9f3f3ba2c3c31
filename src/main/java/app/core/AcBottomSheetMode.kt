/*
 * Turns each reply a device sends over Bluetooth during onboarding into a DeviceEvent, which often
 * carries the next message to send back. parseMsgReceivedFromDevice tests the raw text in a fixed
 * order: status replies, then JSON (only when the device is pro), then bracketed acknowledgements
 * from older devices, then comma-separated RTC replies, and last the fragments of an inbound
 * stream. JSON replies are decrypted and dispatched on their CMD field in parseNormalJsonMsg. That
 * dispatch drives the handshake (app type, hello with OTP, validate, new registration) and the
 * chunked transfers in both directions. The two prepareMsgForDevice overloads build outgoing
 * commands from an enum value. Parsed facts are written into DeviceState and its bleDevModel, and
 * later steps read them to choose branches.
 */
package app.core

import com.google.gson.GsonBuilder

import com.google.gson.JsonParser

import com.brinono.smart.app.core.dto.DeviceReportedResponce
import com.brinono.smart.app.core.dto.StateDto
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import java.security.SecureRandom
import app.core.AppToDeviceMsgCommand

/**
 * Parses device replies during BLE onboarding and builds the next outgoing command. Results are
 * written into DeviceState. Calls depend on fields left by earlier calls: the OTP, the pending
 * outgoing message and the inbound stream buffer. For that reason, replies from one device must
 * reach the same instance in arrival order.
 */
class AcBottomSheetMode : DeviceMessageParser2 {
    /**
     * Every JSON message built below starts a chain from builder() on this instance; MSG_MTU in
     * prepareMsgForDevice also calls setSize() on it directly.
     */
    var bluetoothMessageGenerator = BluetoothMessageBuilder()
    /**
     * Holds the first field of the last "Status:" reply that had more than two fields and stays 0
     * until one arrives. It is echoed into StatusEvent, including the FAILED case, and into
     * StartNewRegistration.
     */
    private var statusThatReceivedFromDevice: Int = 0
    /**
     * Set only in the End_Registration branch. PacketAck and DataStreamAck cut their outgoing
     * slices from it, and prepareMsgForDevice passes it to getDeviceName for MSG_DEVICE_NAME.
     */
    private var msgToDevice: String? = null
    /**
     * Replaced on every AppTypeAck, sent in the AppHello message, and compared with the decrypted
     * Meta of the DeviceHello that follows.
     */
    private var randomGeneratedString: String? = null
    private val bluetoothMessageUtils = BluetoothMessageUtils()

    /**
     * Collects inbound fragments while dataStreamActive is true. Most branches of the dispatcher
     * swap in a new empty builder, so a partial stream is dropped when any other reply arrives.
     */
    private var deviceMsgBuilder: StringBuilder = StringBuilder()
    /**
     * Turned on by DataStream, or by WiFiScanAck when the announced size is above the MTU. It is
     * turned off when the buffer reaches msgSizeFromDevice and by almost every other reply.
     */
    private var dataStreamActive = false
    /**
     * Expected total of the inbound stream, taken from TotalSize or Size. It is compared with
     * deviceMsgBuilder.length, which counts characters, not bytes.
     */
    private var msgSizeFromDevice: Int = 0

    /**
     * Gives false for null or empty input and for anything JsonParser rejects with an exception.
     * Otherwise it gives true, so the caller only tries Gson decoding on text that already parsed
     * once.
     */
    private fun checkItIsJsonFormat(message: String?): Boolean {
        message?.let {
            if (it.isEmpty()) {
                return false
            }
            return try {
                JsonParser.parseString(it)
                true
            } catch (e: Exception) {
                false
            }
        }?: return false
    }

    /**
     * Each of the 12 characters is an independent draw from SecureRandom.nextInt(10), so leading
     * zeros occur and the result is always 12 decimal digits, e.g. "048193570021".
     */
    private fun cryptoGenerateOtp(): String {
        val random = SecureRandom()
        val otpCount = 12 // OTP number of digits
        val digits = CharArray(otpCount)

        for (i in 0 until otpCount) {
            digits[i] = ('0' + random.nextInt(10))
        }
        return String(digits)
    }

    /**
     * Picks a temperature band from the pro flag and the unit, stores the preset text in
     * bleDevModel.petPresetSetting, and returns either a JSON message or the text itself. When
     * buildRawString is true, the unprefixed text is wrapped in an MSG_APP_REG message. When it is
     * false, the "GTW:"-prefixed text is returned as is.
     */
    private fun fetchDefaultPetSettingPreset(
        buildRawString: Boolean = true
    ): String {

        // A fahrenheit value of 0 picks the lower pair and any other value picks the higher pair.
        // For example, a non-pro device with fahrenheit 0 gets min 17.5 and max 25.5.
        val (tempMax, tempMin) = when (DeviceState.isProDevice) {
            true -> when (DeviceState.bleDevModel.fahrenheit) {
                0 -> 25f to 21f
                else -> 78f to 70f
            }

            else -> when (DeviceState.bleDevModel.fahrenheit) {
                0 -> 25.5f to 17.5f
                else -> 77f to 64f
            }
        }
        // Floats print with a decimal point, so a pro device with fahrenheit 0 yields
        // "Comfy:4,21.0,25.0,<fan>,<fan>,1,". The two variants also differ in their last field: 1
        // versus 2.
        val msg = if (buildRawString) {
            "Comfy:4,${tempMin},${tempMax}," +
                    "${ThermostatBaseSettings.Fan.FAN_CUSTOM.id},${ThermostatBaseSettings.Fan.FAN_CUSTOM.id},1,"
        } else {
            "GTW:Comfy:4,${tempMin},${tempMax}," +
                    "${ThermostatBaseSettings.Fan.FAN_CUSTOM.id},${ThermostatBaseSettings.Fan.FAN_CUSTOM.id},2,"
        }
        // The model is read, changed and assigned back through DeviceState, as the other parsers
        // in this class do.
        val bleDevModel = DeviceState.bleDevModel
        bleDevModel.petPresetSetting = msg
        DeviceState.bleDevModel = bleDevModel

        // buildJsonTest returns a pair, and only its first element is sent.
        return if (buildRawString) {
            val builder = bluetoothMessageGenerator.builder()
                .setCommand(AppToDeviceMsgCommand.MSG_APP_REG.cmd)
                .setActionSource()
                .setActionString(msg)
                .buildJsonTest()
            builder.first
        } else {
            msg
        }
    }

    /**
     * True only when the reply's Meta, decrypted with the device MAC, equals the OTP sent in
     * AppHello. A reply without Meta gives false.
     */
    private fun parseAppHelloMessage(receivedMsg: BluetoothCommunicationMessage, macAddress: String): Boolean {
        return receivedMsg.Meta?.let {
            val incomingMessageDeciphered = bluetoothMessageUtils.cryptoDecryptMeta(it, macAddress)
            randomGeneratedString == incomingMessageDeciphered
        } ?: false
    }

    /**
     * Called only for comma-separated replies whose first two fields are 12 characters long. It
     * checks the pro-access flag first, then the wizard marker, then stores the two addresses and
     * picks the next step.
     */
    private fun parseRtcMsg(message: String?): DeviceEvent {
        dataStreamActive = false
        // Only an empty string fails here. A null message goes on, and because macDetails is then
        // null it ends in the FAILED return at the bottom.
        if (message?.isEmpty() == true) {
            return DeviceEvent.RtcEvent(FlowState.FAILED, "")
        } else {
            val bleDevModel = DeviceState.bleDevModel
            DeviceState.bleDevModel = bleDevModel
            val macDetails = message?.split(",")
            macDetails?.let {
                // With five or more fields, a "1" in the fourth field ends parsing with
                // PRO_ACCESS_ENABLED, before any address is stored or the device type is set.
                if(it.size >= 5){
                    val isProAccessEnabled = (it[3] == "1")
                    if(isProAccessEnabled){
                        return DeviceEvent.RtcEvent(FlowState.PRO_ACCESS_ENABLED, "")
                    }
                }
                if (it.size > 1) {
                    if(it[0].contentEquals("(Startup Wizard Running On Device)")){
                        return DeviceEvent.RtcEvent(FlowState.WIZARD_FLOW, "")
                    }

                    // The first field becomes macAddress and the second bleMacAddress. The hello
                    // validation and getTestEquipmentMsg later read macAddress.
                    bleDevModel.macAddress = it[0]
                    bleDevModel.bleMacAddress = it[1]

                    // Any third field marks the device as pro. parseStatusMsg recomputes this flag
                    // from the firmware versions.
                    if (it.size > 2) {
                        DeviceState.proDevice = true
                    }
                    // The broadcast name picks the device type. A name matching none of the three
                    // leaves enumAddDeviceType unchanged.
                    if(DeviceState.bleDevModel.deviceBroadcastName.contains("MST06")){
                        DeviceState.enumAddDeviceType = EnumAddDeviceType.THERMOSTAT
                    } else if(DeviceState.bleDevModel.deviceBroadcastName.contains("MST05")){
                        DeviceState.enumAddDeviceType = EnumAddDeviceType.THERMOSTAT_ECO
                    } else if(DeviceState.bleDevModel.deviceBroadcastName.contains("MST04")){
                        DeviceState.enumAddDeviceType = EnumAddDeviceType.THERMOSTAT_ECO
                    }
                    // Thermostat types and pro devices go on with a "GTW:Get_Device_Status"
                    // request. Every other device goes straight to the naming screen.
                    if (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO || DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT || DeviceState.proDevice) {
                        val cmd = "GTW:Get_Device_Status"
                        return DeviceEvent.RtcEvent(FlowState.NORMAL_FLOW, cmd)
                    } else {
                        return DeviceEvent.OpenDeviceNameScreen(0)
                    }
                }
            }
            // Reached when the reply splits into fewer than two fields.
            return DeviceEvent.RtcEvent(FlowState.FAILED, "")
        }

    }

    /**
     * Expects "status,version1,version2" with the "Status:" marker and the parentheses already
     * removed. It derives the pro flag from the versions and the device type, then picks the next
     * outgoing message.
     */
    private fun parseStatusMsg(mtuSize: Int = 511,message: String): DeviceEvent {
        val splitMessage = message.split(",")
        var isOldDevice = false
        var finalCommand = ""
        var cmdMessage: Any? = null
        var msgType = AppToDeviceMsgCommand.NOTHING
        val bleDevModel = DeviceState.bleDevModel
        if (splitMessage.size > 2) {
            // toInt throws on a non-numeric first field, and this method does not catch it.
            statusThatReceivedFromDevice = splitMessage[0].toInt()

            bleDevModel.deviceType = DeviceState.enumAddDeviceType.deviceType
            // Reads the second "_"-separated part of the broadcast name.
            bleDevModel.deviceTypeVersion = getDeviceTypeVersionViaBa(
                bleDevModel.deviceBroadcastName
            )

            // Both version fields are kept together, joined by a comma.
            bleDevModel.devFwVersion = splitMessage[1] + "," + splitMessage[2]
            DeviceState.bleDevModel = bleDevModel
                // Dots are removed before comparing, so "1.2.0" becomes 120. For example, a
                // THERMOSTAT_ECO reporting "1.2.0,3.1.0" meets 120>=120 and 310>=310 and becomes
                // pro. Each of the four types has its own pair of thresholds, and every other type
                // is set to non-pro, overriding what parseRtcMsg set.
                DeviceState.proDevice = (
                ((splitMessage[1].replace(".", "").toInt() >= 120) &&
                        ( splitMessage[2].replace(".", "").toInt()>= 310) &&
                        DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO)
                        ||
                        ((splitMessage[1].replace(".", "").toInt() >= 140) &&
                                 (splitMessage[2].replace(".", "").toInt() >=310) &&
                                DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT)
                    ||
                        ((splitMessage[1].replace(".", "").toInt() >=110) &&
                                (splitMessage[2].replace(".", "").toInt() >=110) &&
                            DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE)
                            ||
                           ((splitMessage[1].replace(".", "").toInt() >=120) &&
                                 (splitMessage[2].replace(".", "").toInt()>= 310) &&
                           DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX)
                        )

            // Status "1" on a non-pro device returns FACTORY_RESET with nothing to send. A pro
            // device with status 1 goes on normally.
            if (splitMessage[0] == "1" && !DeviceState.proDevice) {
                return DeviceEvent.StatusEvent(
                    statusThatReceivedFromDevice,
                    enum = ResetFlowResult.FACTORY_RESET,
                    msgAppToDevice = ""
                )
            }

            bleDevModel.devFwVersion = splitMessage[1] + "," + splitMessage[2]
            // Pro THERMOSTAT and SMART_BREEZ_EDGE devices negotiate the MTU first, and the later
            // MTUAck then sends the app-type message. Other pro types get the app-type message
            // right away.
            if (DeviceState.proDevice) {
                if(DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT || DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE){
                    finalCommand = getMtuSizeMsg(mtuSize)
                    msgType = AppToDeviceMsgCommand.MSG_MTU
                } else {
                    finalCommand = getAppTypeMsg()
                    msgType = AppToDeviceMsgCommand.MSG_APP_TYPE
                }

            } else {
                // proDevice is false here, so getWireStatusMsg returns the plain old-device
                // command, and the event asks the caller to check the reconnection.
                finalCommand = getWireStatusMsg()
                isOldDevice = true
                msgType = AppToDeviceMsgCommand.MSG_APP_REG
            }

            cmdMessage = DeviceEvent.StatusEvent(
                statusThatReceivedFromDevice,
                willCheckReconnection = isOldDevice,
                enum = ResetFlowResult.NORMAL_FLOW,
                msgAppToDevice = finalCommand,
                msgEnum = msgType
            )
            return cmdMessage
        } else {
            // Fewer than three fields gives FAILED, carrying whatever status an earlier reply left
            // in statusThatReceivedFromDevice.
            cmdMessage = DeviceEvent.StatusEvent(
                statusThatReceivedFromDevice,
                msgAppToDevice = "",
                enum = ResetFlowResult.FAILED
            )
            return cmdMessage
        }
    }

    private fun getDeviceTypeVersionViaBa(ba: String?): String {
        // Takes the part after the first "_" and replaces "CST01" with "TS01" in it. A null name
        // gives an empty string.
        return ba?.split("_")?.let { it[1].replace("CST01","TS01") } ?: ""
    }

    /**
     * The MTU goes into the Size field as text, e.g. "511".
     */
    private fun getMtuSizeMsg(mtuSize: Int = 511): String {
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_MTU.cmd).setActionSource()
            .setSize("$mtuSize").buildJson()
    }

    /**
     * Needs randomGeneratedString, so AppTypeAck must have been handled first; the !! throws
     * otherwise.
     */
    private fun getAppHelloMsg():String {
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_APP_HELLO.cmd).setActionSource().setActionString("")
            .setAOtp(randomGeneratedString!!).buildJson()
    }

    /**
     * The Meta carries the hash built from the device's DOtp and the MAC, together with the fixed
     * "Success" action.
     */
    private fun getDeviceHelloMsg(hashString: String): String {
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_DEVICE_VALIDATE.cmd).setActionSource().setMeta(hashString).setActionString("Success")
            .buildJson()
    }

    private fun getAppTypeMsg(): String {
        // Sent after MTUAck, or directly from parseStatusMsg for pro types that skip MTU
        // negotiation. The device answers with AppTypeAck, which starts the OTP handshake.
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_APP_TYPE.cmd).setActionSource().setProId("").setActionString("Consumer App").buildJson()
    }

    private fun getWifiListMsgForThermostatEco(): String {
        // Sent after WiFiScanAck to ask the device for its Wi-Fi list.
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_WIFI_LIST_FROM_OLD_DEVICE.cmd)
            .setActionSource()
            .setActionString("")
            .buildJson()
    }

    private fun getEndRegistrationMsg(): String {
        // Sent when a preset reply gives 3 and the device is not a thermostat, and on the JSON
        // AccessoryAck.
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_APP_REG.cmd).setActionSource().setActionString(RegistrationCommand.MSG_END_REGISTRATION.cmd).buildJson()
    }

    private fun getRegComplete(): String {
        // Sent after WiFiSkipAck. The device's RegComplete answer maps to WIFI_SKIPPED.
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_APP_REG.cmd).setActionSource().setActionString(RegistrationCommand.MSG_REG_COMPLETE.cmd).buildJson()
    }

    private fun parseGetWireMsg(message: String): DeviceEvent {
        // Removes every parenthesis and a leading "wire:", then drops one trailing character. For
        // example, "(wire:R,W,)" gives "R,W,", then "R,W".
        val action = "[()]".toRegex().replace(message, "").removePrefix("wire:")
            .let { BleStringUtils.dropLastIfNotEmpty(it) } // to remove the last char not empty / if it exists
        val bleDevModel = DeviceState.bleDevModel
        bleDevModel.detectedWire = action
        DeviceState.bleDevModel = bleDevModel
        return DeviceEvent.OpenWireDetectionScreen("")
    }

    /**
     * Tests with contains, but removePrefix only strips a prefix at the very start. Once
     * parentheses are gone, "(Status:1,2,3)" gives "1,2,3". Only the SEPack and ComfyAck branches
     * drop the last character.
     */
    fun parseBleDevMsg(msg: String): String {
        val action = "[()]".toRegex().replace(msg, "")
        return if (action.contains("Status:")) {
            action.removePrefix("Status:")
        } else if (action.contains("SEPack:")) {
            action.removePrefix("SEPack:")
                .let { BleStringUtils.dropLastIfNotEmpty(it) } // to remove the last char not empty / if it exists
        } else if (action.contains("ComfyAck:")) {
            action.removePrefix("ComfyAck:")
                .let { BleStringUtils.dropLastIfNotEmpty(it) } // to remove the last char not empty / if it exists
        } else {
            action
        }
    }

    private fun parseSetEquipmentMsg(message: String): DeviceEvent {
        // Clears the linking flag, then stores the equipment text with parentheses and prefix
        // removed, for the config screen.
        DeviceState.deviceLinkingApi = false
        val bleDevModel = DeviceState.bleDevModel
        val action = "[()]".toRegex().replace(message, "").removePrefix("Set_Equipment:")
        bleDevModel.equipmentStageBleMsg = action
        DeviceState.bleDevModel = bleDevModel
        return DeviceEvent.OpenConfigInfoScreen("")
    }

    private fun parseSePackMsg(message: String): DeviceEvent {
        val bleDevModel = DeviceState.bleDevModel
        // For example, "(SEPack:22.5,40,)" becomes "22.5,40".
        val action = "[()]".toRegex().replace(message, "").removePrefix("SEPack:")
            .let { BleStringUtils.dropLastIfNotEmpty(it) } // to remove the last char not empty / if it exists
        val values = action.split(",")
        // The second value is the humidity and the first the room temperature. toFloat().toInt()
        // truncates, so 22.5 becomes 22. A reply with fewer than two values throws here, which
        // only the JSON path catches.
        bleDevModel.humidity = values[1].toInt()
        bleDevModel.roomTemp = values[0].toFloat().toInt()
        DeviceState.bleDevModel = DeviceState.bleDevModel
        return DeviceEvent.OpenPresetPersonalizeScreen(0)
    }

    /**
     * isPetOwner is true when called from the plain ComfyAck marker and false from the JSON
     * AppRegAck path. It only matters when the reply gives 3 and the device is not a thermostat.
     */
    private fun parsePresetMsg(message: String, isPetOwner: Boolean): DeviceEvent {
        val action = "[()]".toRegex().replace(message, "").removePrefix("ComfyAck:")
            .let { BleStringUtils.dropLastIfNotEmpty(it) }
        // The checks use contains in the order 1, 2, 3, so a reply such as "12" selects preset 1.
        return if (action.contains("1")) {
            DeviceEvent.OpenPresetScreen(1)
        } else if (action.contains("2")) {
            DeviceEvent.OpenPresetScreen(2)
        } else if (action.contains("3")) {
            if (DeviceState.bleDevModel.deviceType == EnumAddDeviceType.THERMOSTAT.deviceType) {
                // isProDevice is passed as buildRawString, so pro thermostats get the JSON-wrapped
                // preset and others the "GTW:" text.
                val defaultSetting: String = fetchDefaultPetSettingPreset(DeviceState.isProDevice)
                DeviceEvent.SendMsgToDevice(defaultSetting, AppToDeviceMsgCommand.MSG_APP_REG)
            } else {
                if (isPetOwner) {
                    DeviceEvent.OpenWifiScreen(0)
                } else {
                    val endRegistrationMsg = getEndRegistrationMsg()
                    DeviceEvent.SendMsgToDevice(endRegistrationMsg, AppToDeviceMsgCommand.MSG_APP_REG)
                }
            }
        } else {
            // Reached when no 1, 2 or 3 appears. Version-1.30 thermostats with a selected
            // accessory open the humidity screen, and those without one send their stored humidity
            // settings.
            if (DeviceState.bleDevModel.isDeviceThermostatStVersion130()) {
                if (DeviceState.bleDevModel.accessorySelectionEnum == AccessorySelectionEnum.SELECTED) {
                    DeviceEvent.OpenHumidityScreen(0)
                } else {
                    val humiMsg =
                        "${DeviceState.bleDevModel.isHumidityEnable},${DeviceState.bleDevModel.accessoryHumidity},"
                    val msg = getHumidityMsg(buildRawString = DeviceState.isProDevice, humiMsg)
                    DeviceEvent.SendMsgToDevice(msg, AppToDeviceMsgCommand.MSG_APP_REG)
                }
            } else {
                DeviceEvent.OpenWifiScreen(0)
            }
        }
    }

    private fun getHumidityMsg(buildRawString: Boolean = true, humiMsg: String): String {
        // MSG_ACCESSORY.cmd serves as the format pattern, and humiMsg is its only argument.
        val msg = String.format(AppToDeviceMsgCommand.MSG_ACCESSORY.cmd, humiMsg)
        // True gives an MSG_APP_REG JSON message around the formatted text. False gives the text
        // with a "GTW:" prefix.
        return if (buildRawString) {
            val builder = bluetoothMessageGenerator.builder()
                .setCommand(AppToDeviceMsgCommand.MSG_APP_REG.cmd)
                .setActionSource()
                .setActionString(msg)
                .buildJsonTest()
            builder.first
        } else "GTW:" + msg
    }

    private fun getDeviceName(device_name: String?): String {
        // Pro devices get JSON with an empty name when device_name is null.
        if (DeviceState.proDevice) {
            val builder = bluetoothMessageGenerator.builder()
                .setCommand(AppToDeviceMsgCommand.MSG_DEVICE_NAME.cmd)
                .setActionSource()
                .setActionString(device_name ?: "")
                .buildJsonTest()
            return builder.first
        }

        // For other devices, String.format prints a null name as "null", giving
        // "GTW:DEVNAME:null".
        val rawString = String.format("GTW:DEVNAME:%s", device_name)
        return rawString
    }

    private fun getDataStream(size: String): String {
        // Announces an outgoing stream of the given total size. The device's DataStreamAck then
        // starts the slices.
        val builder = bluetoothMessageGenerator.builder()
            .setCommand(AppToDeviceMsgCommand.MSG_DATA_STREAM.cmd)
            .setTotalSize(size)
            .setActionSource()
            .buildJsonTest()
        return builder.first
    }

    private fun getDataStreamAck(size: String): String {
        // Confirms a stream the device announced, echoing its TotalSize.
        val builder = bluetoothMessageGenerator.builder()
            .setCommand(AppToDeviceMsgCommand.MSG_DATA_STREAM_ACK.cmd)
            .setTotalSize(size)
            .setActionSource()
            .buildJsonTest()
        return builder.first
    }

    /**
     * Reports how much has been received: the UTF-8 byte count of the buffer. THERMOSTAT devices
     * get MSG_PACKAGE with TotalSize, and others get the old-device command with Size and an empty
     * action.
     */
    private fun getPacketAck(isJsonFormat: Boolean = true): String {
        return if (isJsonFormat) {
            val builder = bluetoothMessageGenerator.builder()
                .setCommand(AppToDeviceMsgCommand.MSG_PACKAGE.cmd)
                .setTotalSize(
                    deviceMsgBuilder.toString().toByteArray(Charsets.UTF_8).size.toString()
                )
                .setActionSource()
                .buildJsonTest()
            builder.first
        } else {
            val builder = bluetoothMessageGenerator.builder()
                .setCommand(AppToDeviceMsgCommand.MSG_PACKAGE_ACK_FROM_OLD_DEVICE.cmd)
                .setSize(deviceMsgBuilder.toString().toByteArray(Charsets.UTF_8).size.toString())
                .setActionString("")
                .setActionSource()
                .buildJsonTest()
            builder.first
        }
    }

    private fun getStartNewRegistrationMsg(factoryReset: Boolean): String {
        // A factory reset appends ":1" to the start-registration action. It is sent when the
        // device replies "(Need Factory Reset First)".
        var action = RegistrationCommand.MSG_START_NEW_REG.cmd
        if (factoryReset) {
            action += ":1"
        }
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_APP_REG.cmd).setActionString(action)
            .setActionSource().buildJson()
    }

    private fun getWireStatusMsg(): String {
        // Pro devices get a JSON registration message, and others the plain old-device command
        // text.
        return if (DeviceState.proDevice) {
            bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_APP_REG.cmd)
                .setActionString(RegistrationCommand.MSG_GET_WIFI_STATUS.cmd).setActionSource().buildJson()
        } else {
            AppToDeviceMsgCommand.MSG_OLD_GET_WIRE_STATUS.cmd
        }
    }

    private fun getBrandingInfo(): String {
        // Sent only after a TestEquipmentAck that arrives inside a reported/desired JSON state.
        // ProInfoAck then opens the Wi-Fi screen.
        return bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.PRO_INFO.cmd)
            .setActionString("").setActionSource().setProInfo().buildJson()
    }

    private fun getWifiScanMsgForThermostatEco(mtuSize: Int = 511): String {
        // Both thermostat types get MSG_WIFI_SCAN JSON with the MTU as packet size. Other pro
        // devices get the gateway scan command, and everything else gets the bare text "SCAN".
        return if (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO || DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT ) {
            bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.MSG_WIFI_SCAN.cmd).setActionSource()
                .setActionString("").setPacketSize("$mtuSize").buildJson()
        } else if (DeviceState.proDevice) {
            val builder = bluetoothMessageGenerator.builder()
                .setCommand(GatewayCommand.CMD_WIFI_SCAN.message)
                .setActionSource()
                .setActionString(GatewayCommand.CMD_WIFI_SCAN.message)
                .buildJsonTest()
            builder.first
        } else {
            "SCAN"
        }
    }

    private fun shouldUseDataStream(mtuSize: Int = 511, messageSize: Int): Boolean {
        // Only THERMOSTAT devices stream, and only when the message exceeds the MTU. For example,
        // 600 bytes with MTU 511 gives true, while the same size on THERMOSTAT_ECO gives false.
        return DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT && messageSize > mtuSize
    }

    private fun getTestEquipmentMsg(): String {
        // THERMOSTAT_ECO uses the Bluetooth builder. Every other type gets an MQTT-style message
        // keyed by the stored MAC, taking the second element of its pair.
        return if (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO) {
            bluetoothMessageGenerator.builder().setCommand(AppToDeviceMsgCommand.TEST_EQUIPMENT.cmd).setActionSource()
                .setActionString("TestEnded:0")
                .buildJson()
        } else {
            return ActionMessage.MqttMessageBuilder().withMsgId(DeviceState.bleDevModel.macAddress, true)
                .withCommand(AppToDeviceMsgCommand.TEST_EQUIPMENT.cmd)
                .withActionString(
                    "TestEnded:0",
                    true,
                    DeviceState.bleDevModel.macAddress
                ).withActionSource("Android", false).Build().getJSonValue2().second!!
        }
    }

    /**
     * Maps a bracketed Wi-Fi result code to an event. The failure codes collect message ids for
     * display, and "(CCP)" gives the same event type with an empty list. "(T)", unknown codes and
     * "(WCP)" when isFromWifi is false give the default WifiCredentialStatus.
     */
    private fun parseWifiStatusMsg( message: String?): DeviceEvent {
        val list = arrayListOf<Int>()
        val status: Boolean = when (message) {
            "(CCP)" -> true
            "(WCP)" -> DeviceState.isFromWifi
            "(T)" -> false
            "(WCF0)" -> {
                list.add(StringResourceIds.br_ba_wifi_connection_failed)
                list.add(StringResourceIds.br_ba_wifi_incorrect_pwd)
                true
            }
            "(WCF1)" -> {
                list.add(StringResourceIds.br_ba_wifi_connection_failed)
                list.add(StringResourceIds.br_ba_ap_not_found)
                true
            }
            "(WCF2)" -> {
                list.add(StringResourceIds.br_ba_wifi_connection_failed)
                list.add(StringResourceIds.br_ba_wifi_incorrect_pwd)
                true
            }
            "(WCF3)" -> {
                list.add(StringResourceIds.br_ba_wifi_connection_failed)
                list.add(StringResourceIds.br_ba_ap_connection_timeout)
                true
            }
            "(CCF1)" -> {
                list.add(StringResourceIds.br_ba_wifi_connecting_with_server_fail)
                true
            }
            "(CCF2)" -> {
                list.add(StringResourceIds.br_ba_wifi_connecting_with_server_fail)
                true
            }
            "(WCF)" -> {
                list.add(StringResourceIds.br_ba_wifi_connection_failed)
                list.add(StringResourceIds.br_ba_wifi_incorrect_pwd)
                true
            }
            "(CCF)" -> {
                list.add(StringResourceIds.br_ba_wifi_connecting_with_server_fail)
                true
            }
            else -> {
                false
            }
        }
        // The raw code is kept for later screens, and a null message is stored as "(T)".
        DeviceState.bleDevMessage = message ?: "(T)"
        if (status) {
            return DeviceEvent.WifiCredentialStatus(false, list)
        } else {
            return DeviceEvent.WifiCredentialStatus()
        }
    }

    /**
     * Builds outgoing messages for commands that need no list. Any command not handled here yields
     * an empty string.
     */
    override fun prepareMsgForDevice(
        mtuSize: Int,
        enum: AppToDeviceMsgCommand,
        actionStringBuilder: StringBuilder
    ): String {
        return when (enum) {
            AppToDeviceMsgCommand.CMD_RTC -> {
                // For example, the command text, a colon, then the builder's current contents.
                val finalMessage = "${enum.cmd}:$actionStringBuilder"
                finalMessage
            }

            AppToDeviceMsgCommand.CMD_DEVICE_STATUS -> {
                enum.cmd
            }

            AppToDeviceMsgCommand.MSG_MTU -> {
                // Only the bare command text is returned after setSize() is called on the
                // generator.
                bluetoothMessageGenerator.setSize()
                enum.cmd

            }

            AppToDeviceMsgCommand.MSG_WIFI_SCAN -> {
                getWifiScanMsgForThermostatEco(mtuSize)
            }

            AppToDeviceMsgCommand.MSG_DEVICE_NAME -> {
                // The name passed is whatever msgToDevice currently holds.
                getDeviceName(msgToDevice)
            }

            else -> ""
        }
    }

    /**
     * Handles only the two Wi-Fi credential commands. actionList[0] is the SSID and actionList[1]
     * the password, so the list needs at least two entries.
     */
    override fun prepareMsgForDevice(
        enum: AppToDeviceMsgCommand,
        actionList: List<String>
    ): String {
        return when (enum) {
            AppToDeviceMsgCommand.MSG_WIFI_CRED, AppToDeviceMsgCommand.MSG_UPDATE_WIFI_CRED -> {
                val builder = bluetoothMessageGenerator.builder()
                    .setCommand(enum.cmd)
                    .setActionSource()
                    .setActionString("")
                    .setSSID(actionList[0])
                    .setPassword(actionList[1])
                    .buildJson()
                builder
            }

            else ->{
                ""
            }
        }
    }

    // DEVICE RESPONSE CALLBACK PROCESSING - THIS START IS TO PROCESS THE DEVICE RESPONSE THE DEVICE MESSAGES
    override fun parseMsgReceivedFromDevice(
        mtuSize: Int,
        message: String?,
        enum: AppToDeviceMsgCommand
    ): DeviceEvent {
        /*
         * This method parseMsgReceivedFromDevice will process the incoming device messages and segregate it based on the condition it is received.
         * From this method we can call each respective parsers which are handled to the process and return the corresponding device event
         * */
        if (message?.contains("Status:") == true) {
            // Status replies are checked before everything else, JSON included. This branch stops
            // the stream flag but keeps the buffer and the expected size. For example,
            // "(Status:0,1.2.0,3.1.0)" reaches parseStatusMsg as "0,1.2.0,3.1.0".
            dataStreamActive = false
            val action = message.replace("Status:", "")
                .let { "[()]".toRegex().replace(it, "") }
            return parseStatusMsg(mtuSize, action)
        }
        // JSON is only decoded for pro devices, and non-pro JSON falls through to the marker
        // checks. Any JSON reply also resets the inbound stream state.
        if (checkItIsJsonFormat(message) && DeviceState.isProDevice) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()


            // A message holding both "reported" and "desired" is read as a decrypted state
            // document, and only its reported CMD is checked.
            if (message?.contains("reported") == true && message.contains("desired")) {
                val json = CryptoUtils.decryptString(message)
                val responce = GsonBuilder().create()
                    .fromJson(json, DeviceReportedResponce::class.java)
                return parseMqttMsg(responce.state)
            } else {
                // All other JSON is decrypted and dispatched by CMD. The !! holds because
                // checkItIsJsonFormat is false for null.
                return parseNormalJsonMsg(mtuSize, message!!)
            }
        }

        if (message?.contains("(Startup Wizard Running On Device)") == true) {
            // Each marker branch below clears the stream state before returning. The first marker
            // that matches wins, so their order matters when a reply contains more than one.
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return DeviceEvent.RtcEvent(FlowState.WIZARD_FLOW, "")
        }

        // "(WL:...)" - Wifi list received from the device
        if (message?.contains("(WL:") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return DeviceEvent.OnWifiListReceived(message)
        }

        // On SSID ack, the password is sent next
        if (message?.contains("(SSID_ACK)") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return DeviceEvent.BleNothing(LoaderAction.SEND_PWD_TO_OLD_DEVICE)
        }

        // On password ack, thermostats report the wifi status, other devices open the finalize screen
        if (message?.contains("(PWD_ACK)") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            // This branch decides by enumAddDeviceType, whereas the JSON WiFiCredAck branch
            // decides by DeviceState.isThermostat.
            return when (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT || DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO) {
                true -> DeviceEvent.WifiCredentialStatus()
                false -> DeviceEvent.OpenDeviceFinalizedScreen(0)
            }

        }

        if (message?.contains("(wire:") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return parseGetWireMsg(message)
        }

        if (message?.contains("(Set_Equipment:") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return parseSetEquipmentMsg(message)
        }

        if (message?.contains("(SEPack:") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return parseSePackMsg(message)
        }

        if (message?.contains("(ComfyAck:") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            // The plain marker path passes true, so a non-thermostat answer of 3 opens the Wi-Fi
            // screen instead of ending registration.
            return parsePresetMsg(message , true)
        }

        if (message?.contains("(AccessoryAck)") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return DeviceEvent.OpenWifiScreen(0)
        }

        if (message?.contains("(SKIP_WIFI_ACK)") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return DeviceEvent.BleNothing(LoaderAction.WIFI_SKIPPED)
        }


        // Unlike the other markers, this one is matched without parentheses.
        if (message?.contains("DEVNAME_ACK") == true) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return DeviceEvent.BleNothing(LoaderAction.OPEN_MINI_SPLIT_DEVICE_NAME_SCREEN)
        }

        // Chosen by the command last sent, not by the reply's content. It is checked after every
        // marker, so any unmarked reply to a password send is read as a Wi-Fi status code.
        if (enum == AppToDeviceMsgCommand.MSG_PASSWORD_TO_OLD_DEVICE) {
            dataStreamActive = false
            msgSizeFromDevice = 0
            deviceMsgBuilder = StringBuilder()
            return parseWifiStatusMsg(message)
        }



        if (message?.contains(",") == true) {
            val splitMessage = message.split(",")
            // An RTC reply is recognised by its first two comma-separated fields both being 12
            // characters long.
            if (splitMessage.size > 1 && splitMessage[0].length == 12 && splitMessage[1].length == 12) {
                dataStreamActive = false
                msgSizeFromDevice = 0
                deviceMsgBuilder = StringBuilder()
                return parseRtcMsg(message)
            }
        }

        // In the fallback, each fragment is appended, and completion needs the buffer length to
        // equal the expected size exactly. For example, with 1000 expected, fragments of 511 and
        // 489 characters give one packet ack, then the full text. A null fragment appends "null".
        return if (dataStreamActive) {
            deviceMsgBuilder.append(message)
            if (deviceMsgBuilder.length == msgSizeFromDevice) {
                dataStreamActive = false
                DeviceEvent.DataStream(false, deviceMsgBuilder.toString(), AppToDeviceMsgCommand.NOTHING)
            } else {
                DeviceEvent.DataStream(
                    true,
                    getPacketAck(
                        isJsonFormat = (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT)
                    ),
                    AppToDeviceMsgCommand.MSG_PACKAGE
                )
            }
        } else {
            // Outside a stream, unmatched input clears the buffer and only dismisses the loader.
            dataStreamActive = false
            deviceMsgBuilder = StringBuilder()
            DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)
        }
    }

    private fun parseMqttMsg(state: StateDto): DeviceEvent {
        // Only a reported CMD of "TestEquipmentAck" goes on, by sending the branding info.
        // Anything else dismisses the loader.
        return if (state.reported.CMD == "TestEquipmentAck") {
            DeviceEvent.SendMsgToDevice(getBrandingInfo(), AppToDeviceMsgCommand.PRO_INFO)
        } else {
            DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)
        }
    }

    private fun parseNormalJsonMsg(mtuSize: Int, message: String): DeviceEvent {
        // Any exception from decryption, Gson or the handlers below dismisses the loader instead
        // of propagating.
        try {
            val mContent = CryptoUtils.deCryptRawString(message)
            val incomingMsg = GsonProvider.getGson().fromJson(mContent, BluetoothCommunicationMessage::class.java)
            // A reply without a CMD dismisses the loader before any state is touched.
            if (incomingMsg?.CMD.isNullOrEmpty()) return DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)

            when (incomingMsg.CMD) {

                "AppTypeAck" -> {
                    // A new OTP replaces any earlier one, so only the latest AppHello can be
                    // validated.
                    randomGeneratedString = cryptoGenerateOtp()
                    return DeviceEvent.AppTypeAck(getAppHelloMsg(), AppToDeviceMsgCommand.MSG_APP_HELLO)
                }

                "DeviceHello" -> {

                    // The device is accepted when its Meta holds our OTP. The reply proves the app
                    // in turn by hashing the device's DOtp, or "" if it is absent, with the MAC.
                    return if (parseAppHelloMessage(incomingMsg, DeviceState.bleDevModel.macAddress)) {
                        DeviceEvent.DeviceHello(
                            getDeviceHelloMsg(
                                bluetoothMessageUtils.cryptoGenerateMeta(
                                    incomingMsg.DOtp ?: "",
                                    DeviceState.bleDevModel.macAddress
                                )
                            ), AppToDeviceMsgCommand.MSG_DEVICE_VALIDATE
                        )
                    } else {
                        DeviceEvent.MessageInvalidate(StringResourceIds.thermostat_something_went_wrong)
                    }
                }

                "AppValidate" -> {
                    // Only the exact string "Success" starts a new registration without a factory
                    // reset.
                    if(incomingMsg.AStr == "Success")
                    return DeviceEvent.StartNewRegistration(
                        statusThatReceivedFromDevice,
                        true,
                        getStartNewRegistrationMsg(false)
                    )
                    else
                        return DeviceEvent.MessageInvalidate(StringResourceIds.thermostat_something_went_wrong)
                }

                "MTUAck" -> {
                    // After MTU negotiation, the app-type message continues the handshake.
                    return DeviceEvent.MtuAck(getAppTypeMsg(), AppToDeviceMsgCommand.MSG_APP_TYPE)
                }

                "WiFiListAck", "WiFiList" -> {
                    // Both command names carry the list in the List field.
                    return DeviceEvent.OnWifiListReceived(incomingMsg.List)
                }

                "WiFiSkipAck" -> {
                    // Skipping Wi-Fi completes registration, and the device's RegComplete then
                    // maps to WIFI_SKIPPED.
                    return DeviceEvent.SendMsgToDevice(getRegComplete(), AppToDeviceMsgCommand.MSG_APP_REG)
                }

                "AppRegAck" -> {
                     when {

                        // The device refused because it must be reset first, so registration is
                        // restarted with the ":1" reset flag.
                        incomingMsg.AStr == "(Need Factory Reset First)" -> {
                            return DeviceEvent.StartNewRegistration(
                                statusThatReceivedFromDevice, true,
                                getStartNewRegistrationMsg(true)
                            )
                        }

                         incomingMsg.AStr == "(Startup Wizard Running On Device)" -> {
                             return DeviceEvent.RtcEvent(FlowState.WIZARD_FLOW, "")
                         }

                        incomingMsg.AStr == "Start_New_Registration_Ack" || incomingMsg.AStr == "Start_New_Registration" -> {
                            // Thermostats go on to request wire status, and other devices go to
                            // the naming screen.
                            return when (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO || DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT) {
                                false -> DeviceEvent.OpenDeviceNameScreen(0)
                                else -> {
                                    return DeviceEvent.GetWireStatus(
                                        msgAppToDevice = getWireStatusMsg(),
                                        msgEnum = AppToDeviceMsgCommand.MSG_APP_REG
                                    )
                                }
                            }
                        }

                        // The AStr cases reuse the plain-marker parsers on the action string, but
                        // parsePresetMsg gets false here.
                        incomingMsg.AStr?.contains("(wire:") == true -> return parseGetWireMsg(incomingMsg.AStr!!)

                        incomingMsg.AStr?.contains("(Set_Equipment:") == true -> {
                            return parseSetEquipmentMsg(incomingMsg.AStr!!)
                        }

                        incomingMsg.AStr?.contains("(SEPack:") == true -> return parseSePackMsg(
                            incomingMsg.AStr!!
                        )

                        incomingMsg.AStr?.contains("(ComfyAck:") == true -> {
                            return parsePresetMsg(incomingMsg.AStr!!,false)
                        }

                        // Here AccessoryAck ends registration, while the plain "(AccessoryAck)"
                        // marker opens the Wi-Fi screen.
                        incomingMsg.AStr?.contains("(AccessoryAck)") == true -> return DeviceEvent.SendMsgToDevice(
                            getEndRegistrationMsg(), AppToDeviceMsgCommand.MSG_APP_REG
                        )

                        incomingMsg.AStr?.contains("End_Registration") == true -> {
                            // The test message is kept in msgToDevice so later PacketAck and
                            // DataStreamAck replies can slice it.
                            msgToDevice = getTestEquipmentMsg()
                            msgToDevice?.toByteArray(Charsets.UTF_8)
                            val size = msgToDevice?.toByteArray(Charsets.UTF_8)?.size!!
                            // The streaming decision uses the UTF-8 byte count, but the DataStream
                            // announcement carries the character length.
                            val streamEnabled = shouldUseDataStream(mtuSize, size)
                            val finalCommand = when (streamEnabled) {
                                true -> msgToDevice?.length!!.toString().let { getDataStream(it) }
                                false -> msgToDevice!!
                            }
                            val msgType = when (streamEnabled) {
                                true -> AppToDeviceMsgCommand.MSG_DATA_STREAM
                                false -> AppToDeviceMsgCommand.TEST_EQUIPMENT
                            }
                            return DeviceEvent.SendMsgToDevice(finalCommand, msgType)
                        }

                        incomingMsg.AStr?.contains("RegComplete") == true -> {
                            return DeviceEvent.BleNothing(LoaderAction.WIFI_SKIPPED)
                        }

                        else -> return DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)
                    }


                }

                "WiFiCredAck" -> {
                    // Thermostats wait for a Wi-Fi status report, and other devices go to the
                    // finalize screen.
                    return when (DeviceState.isThermostat) {
                        true -> DeviceEvent.WifiCredentialStatus()
                        false -> DeviceEvent.OpenDeviceFinalizedScreen(0)
                    }
                }

                "UpdateWiFiCredAck" -> {
                    // For an update, thermostats just dismiss the loader instead of waiting for a
                    // status report.
                    return when (DeviceState.isThermostat) {
                        true -> DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)
                        false -> DeviceEvent.OpenDeviceFinalizedScreen(0)
                    }
                }

                "TestEquipmentAck" -> {
                   return DeviceEvent.OpenWifiScreen(0)
                }

                "TestEquipmentNack" -> {
                    return DeviceEvent.MessageInvalidate(0)
                }

                "DeviceNameAck" -> {
                    return DeviceEvent.BleNothing(LoaderAction.OPEN_MINI_SPLIT_DEVICE_NAME_SCREEN)
                }

                "WiFiStatus" -> {
                    return parseWifiStatusMsg(incomingMsg.AStr)
                }


                "PacketAck" -> {
                     // The device's Size is the offset of the next slice, and each slice is at
                     // most mtuSize characters. For example, with a 1200-character message and MTU
                     // 511, Size 511 sends characters 511 to 1021, and Size 1022 sends the rest
                     // from 1022.
                     dataStreamActive = false
                     msgSizeFromDevice = 0

                    if (msgToDevice.isNullOrEmpty()) {

                        return DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)

                    } else {
                        val nextPacketSize = incomingMsg.Size?.toInt() ?: 0
                        var finalCommand: String? = null
                        finalCommand = if ((msgToDevice?.length ?: 0) > (nextPacketSize + mtuSize)) {
                            msgToDevice?.substring(nextPacketSize, nextPacketSize + mtuSize)

                        } else {
                            msgToDevice?.substring(nextPacketSize)
                        }
                         return DeviceEvent.SendMsgToDevice(finalCommand ?: "", AppToDeviceMsgCommand.MSG_DATA_STREAM)
                    }
                }

                "DataStream" -> {
                    // The device announces an inbound stream: collecting starts, and the same
                    // TotalSize is acknowledged. A missing TotalSize throws at the !!, which is
                    // caught as a dismiss.
                    dataStreamActive = true
                    msgSizeFromDevice = incomingMsg.TotalSize?.toInt() ?: 0
                    return DeviceEvent.SendMsgToDevice(
                        getDataStreamAck(incomingMsg.TotalSize!!),
                        AppToDeviceMsgCommand.MSG_DATA_STREAM_ACK
                    )
                }

                "DataStreamAck" -> {
                    dataStreamActive = false
                    msgSizeFromDevice = 0
                    return if (msgToDevice.isNullOrEmpty()) {
                        DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)
                    } else {
                        // The first outgoing slice runs from 0 to mtuSize, and PacketAck replies
                        // send the rest.
                        val finalCommand = msgToDevice?.substring(0, mtuSize)
                        DeviceEvent.SendMsgToDevice(finalCommand ?: "", AppToDeviceMsgCommand.MSG_DATA_STREAM)
                    }
                }

                "WiFiScanAck" -> {
                    // An announced list larger than the MTU turns on collection. For example, Size
                    // 800 with MTU 511 means the following fragments are assembled in
                    // deviceMsgBuilder.
                    msgSizeFromDevice = incomingMsg.Size?.toInt() ?: 0
                    deviceMsgBuilder = StringBuilder()
                    dataStreamActive = !(msgSizeFromDevice <= mtuSize)

                    return DeviceEvent.SendMsgToDevice(
                        getWifiListMsgForThermostatEco(),
                        AppToDeviceMsgCommand.MSG_WIFI_LIST_FROM_OLD_DEVICE
                    )
                }

                "ProInfoAck" -> {
                    // Ends the branding step, which getBrandingInfo starts.
                    return DeviceEvent.OpenWifiScreen(0)
                }

            }
        } catch (_: Exception) {
            return DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)
        }
        // Reached for any CMD not listed above.
        return DeviceEvent.BleNothing(LoaderAction.DISMISS_THE_LOADER)
    }
}

package app.core

/**
 * Builds the text of the next command for a unit during BLE setup and turns the unit's replies into
 * DeviceEvents (see AcBottomSheetMode, used by BleConnectionManager).
 */
interface DeviceMessageParser2 {
    fun prepareMsgForDevice(mtuSize: Int, enum: AppToDeviceMsgCommand, actionStringBuilder: StringBuilder): String

    fun prepareMsgForDevice(enum: AppToDeviceMsgCommand, actionList: List<String>): String

    fun parseMsgReceivedFromDevice(mtuSize: Int, message: String?, enum: AppToDeviceMsgCommand): DeviceEvent
}

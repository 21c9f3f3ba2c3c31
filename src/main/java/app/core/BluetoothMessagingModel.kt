package app.core

import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands

/**
 * One command for the BLE unit: what to do and the message text that goes with it ("" when the
 * command needs none).
 */
class BluetoothMessagingModel(
    val enumMiniStateCommands: EnumMiniStateCommands,
    val bleMsg: String
)

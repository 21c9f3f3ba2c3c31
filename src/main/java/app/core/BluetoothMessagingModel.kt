package app.core

import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands

/**
 * One command for the registration host: what to do and the text that goes with it (a message
 * for the device, a MAC address, or empty).
 */
data class BluetoothMessagingModel(
    val enumMiniStateCommands: EnumMiniStateCommands,
    val bleMsg: String
)

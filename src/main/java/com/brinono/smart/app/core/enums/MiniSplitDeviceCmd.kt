/*
 * Pairs mini-split commands with the strings they send: three firmware-update stages and a preset
 * command.
 */
package com.brinono.smart.app.core.enums

/**
 * mini split DeviceCmd enum.
 */
enum class MiniSplitDeviceCmd(val cmd: String) {
    MINI_SPLIT_CMD_FIRMWARE_DONE("fotadone"), MINI_SPLIT_CMD_FIRMWARE_FAILED("fotafailed"), MINI_SPLIT_CMD_FIRMWARE_INITIATE(
        "fotainitiate"
    ),
    MINI_SPLIT_CMD_PRESET("Preset")

}

package app.core

import org.json.JSONObject

/**
 * Builds the JSON messages the app writes to a pro unit over BLE. The keys are the ones the unit
 * answers with (see BluetoothCommunicationMessage): CMD, AStr, Asrc, Meta, Size, TotalSize, plus
 * the app's own AOtp, ProId, ProInfo, PacketSize, SSID and PWD. builder() starts a new message.
 */
class BluetoothMessageBuilder {
    private var message = JSONObject()
    private var size: String? = null

    fun builder(): BluetoothMessageBuilder {
        message = JSONObject()
        size = null
        return this
    }

    fun setCommand(command: String) = put("CMD", command)

    fun setActionSource() = put("Asrc", NetworkClient.getApplicationType())

    fun setActionString(actionString: String) = put("AStr", actionString)

    fun setMeta(meta: String) = put("Meta", meta)

    fun setAOtp(otp: String) = put("AOtp", otp)

    fun setProId(proId: String) = put("ProId", proId)

    /** The consumer app carries no branding, so the unit is told there is none. */
    fun setProInfo() = put("ProInfo", "")

    /** Size of the message being answered (MTU, package ack); no argument clears it. */
    fun setSize(size: String? = null): BluetoothMessageBuilder {
        this.size = size
        return this
    }

    fun setTotalSize(totalSize: String) = put("TotalSize", totalSize)

    fun setPacketSize(packetSize: String) = put("PacketSize", packetSize)

    fun setSSID(ssid: String) = put("SSID", ssid)

    fun setPassword(password: String) = put("PWD", password)

    fun buildJson(): String {
        size?.let { message.put("Size", it) }
        return message.toString()
    }

    /** The message and its length in UTF-8 bytes (what is checked against the MTU). */
    fun buildJsonTest(): Pair<String, Int> {
        val json = buildJson()
        return Pair(json, json.toByteArray(Charsets.UTF_8).size)
    }

    private fun put(key: String, value: String): BluetoothMessageBuilder {
        message.put(key, value)
        return this
    }
}

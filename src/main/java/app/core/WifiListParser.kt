package app.core

import android.net.wifi.WifiManager
import com.brinono.smart.app.core.enums.EnumDeviceProductName
import com.brinono.smart.app.core.model.WifiModel
import java.util.Locale

/**
 * The result of reading a unit's Wi-Fi list: type 1 when the message could be read (key holds the
 * networks, possibly none), 0 when it could not (key is empty).
 */
data class WifiListResult(val type: Int, val key: List<WifiModel>)

/**
 * Reads the list of Wi-Fi networks a unit reports over BLE. Each field is closed by "']" (one
 * character may stand before it), and the fields come in groups of three: SSID, signal in dBm and
 * a lock flag ("0" for an open network). A trailing group with fewer than three fields is dropped.
 * A list with networks gets a last row, "Other", for a hidden network. A list framed as a thermostat
 * sends it, "(WL:" ... ")", is read inside its frame.
 */
class WifiListParser {

    fun parseWifiListMsg(msg: String?, deviceBroadcastName: String?, macAddress: String?): WifiListResult {
        if (msg.isNullOrBlank()) {
            return WifiListResult(0, emptyList())
        }
        val fields = msg.removePrefix("(WL:").removeSuffix(")").split(Regex(".?']"))
        if (fields.size < 3) {
            return WifiListResult(0, emptyList())
        }
        val networks = mutableListOf<WifiModel>()
        for (group in 0 until fields.size / 3) {
            val ssid = fields[group * 3]
            val name = ssid.lowercase(Locale.ROOT)
            // Units' own access points are left out so the user cannot pick one as the home
            // network.
            if (name.contains("cielo_") || name.contains(EnumDeviceProductName.SMARTHVAC.productName.lowercase(Locale.ROOT))
                || (!deviceBroadcastName.isNullOrEmpty() && ssid == deviceBroadcastName)) {
                continue
            }
            val rssi = fields[group * 3 + 1].trim().toIntOrNull() ?: continue
            val model = WifiModel()
            model.ssid = ssid
            model.level = rssi
            model.signalLevel = WifiManager.calculateSignalLevel(rssi, 5)
            model.isLocked = fields[group * 3 + 2].trim() != "0"
            model.macAddress = macAddress
            // the unit's type version, as its broadcast name carries it ("cielo_bm01_c0aa": bm01)
            model.deviceType = deviceBroadcastName?.split("_")?.getOrNull(1)
            // and the name itself, which the registration sends as the unit's broadcast name
            model.bssid = deviceBroadcastName
            networks.add(model)
        }
        // The lists end with a row for a network the unit does not see by name (hidden): the Wi-Fi
        // list screens open the hidden-network screen from their last row. Lowest signal, so it
        // stays last when a screen sorts by signal.
        if (networks.isNotEmpty()) {
            val other = WifiModel()
            other.ssid = "Other"
            other.macAddress = macAddress
            other.deviceType = networks.first().deviceType
            other.bssid = deviceBroadcastName
            networks.add(other)
        }
        return WifiListResult(1, networks)
    }
}

/*
 * Answers connectivity questions through the system ConnectivityManager and WifiManager, using a
 * context passed directly or through Builder. Both properties delegate to isNetworkAvailable, so
 * each is true whenever the active network uses Wi-Fi, cellular or ethernet transport.
 * isConnectedWithCielo is a separate check of whether the current Wi-Fi SSID contains one of two
 * brand SSIDs.
 */
package app.core

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Context.WIFI_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.brinono.smart.app.core.enums.EnumCieloBrands

class NetworkStatusChecker(private val _context: Context?) {
    val isWifiConnected: Boolean
        get() = isNetworkAvailable()

    val isConnectingToInternet: Boolean
        get() = isNetworkAvailable()

    fun isConnectedWithCielo(): Boolean {
        // Throws if the context is null, because it is dereferenced with !!.
        val wifiMgr = _context!!.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        if (wifiMgr.isWifiEnabled) { // Wi-Fi adapter is ON
            val wifiInfo = wifiMgr.connectionInfo ?: return false
            val ssid = wifiInfo.ssid
            if (ssid == null) {
                return false
            } else {
                return when {
                    // A blank SSID gives false; otherwise a substring match against either brand
                    // SSID gives true.
                    ssid.trim { it <= ' ' }.isEmpty() -> false
                    ssid.contains(EnumCieloBrands.CIELO.brandSSID) -> true
                    ssid.contains(EnumCieloBrands.MRCOOL_SMARTHVAC.brandSSID) -> true
                    else -> false
                }
            }
        }
        return false
    }

    fun isNetworkAvailable(): Boolean {
        // A null context yields null here, and the cast to ConnectivityManager then throws.
        val connectivityManager = (_context?.getSystemService(CONNECTIVITY_SERVICE)) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        // No active network or no capabilities gives false, and a VPN-only network or any other
        // transport also gives false.
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    companion object {
        private fun getConnectionType(context: Context): Int {
            var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn
            val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.run {
                // Wi-Fi is checked first, so a network reporting both Wi-Fi and VPN returns 2;
                // missing capabilities leave the result at 0.
                cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = 2
                    } else if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = 1
                    } else if (hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        result = 3
                    }
                }
            }

            return result
        }
    }

    class Builder {
        private var _context: Context? = null
        /**
         * Only stores the context; build passes it unchanged to the constructor.
         */
        fun checkWifi(context: Context?): Builder {
            _context = context
            return this
        }

        fun build(): NetworkStatusChecker {
            return NetworkStatusChecker(_context)
        }
    }
}

package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Follows the device's connectivity while registered: reports each change of the internet state
 * to the listener set with setOnNetworkChange, on the system callback's thread.
 */
class ConnectivityManagerUtil(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var onNetworkChange: ((Boolean) -> Unit)? = null

    private var registered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onNetworkChange?.invoke(true)
        }

        override fun onLost(network: Network) {
            // Another network may still carry the traffic, so the state is read again.
            onNetworkChange?.invoke(isInternetAvailable())
        }
    }

    fun setOnNetworkChange(listener: (Boolean) -> Unit) {
        onNetworkChange = listener
    }

    fun registerConnectivityManager() {
        if (!registered) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            registered = true
        }
    }

    fun unregisterConnectivityManager() {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            registered = false
        }
    }

    fun isInternetAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

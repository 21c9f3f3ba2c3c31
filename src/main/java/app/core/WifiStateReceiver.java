/*
 * Broadcast receiver that, on network-state-changed intents, checks whether the active network has
 * Wi-Fi transport and, if so, sends a local SSID_BROADCAST intent holding the connected SSID.
 * onReceive refreshes its four fields on every intent before testing the action, while
 * checkAndBroadcastSSID looks up its own service handles and does not read those fields.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class WifiStateReceiver extends BroadcastReceiver {
    ConnectivityManager connManager;
    WifiManager wifiManager;
    NetworkInfo networkInfo;
    WifiInfo connectionInfo;

    private void checkAndBroadcastSSID(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // A null connection info or an empty SSID sends nothing.
                if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())){
                    Intent intent = new Intent("SSID_BROADCAST");
                    // All double quotes are removed, so a reported "Home" becomes Home.
                    intent.putExtra("SSID", wifiInfo.getSSID().replace("\"", ""));
                    // Delivered only inside this app's process, to receivers registered with
                    // LocalBroadcastManager for SSID_BROADCAST.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        connectionInfo = wifiManager.getConnectionInfo();

        // For any other action, refreshing the fields is the only effect.
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            checkAndBroadcastSSID(context);
        }
    }
}

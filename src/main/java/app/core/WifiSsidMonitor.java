/*
 * Tracks a WiFi network name received through broadcasts. Construction registers a
 * WifiStateReceiver with the context for network state changes, while registerLocalBroadcast
 * separately listens on LocalBroadcastManager for SSID_BROADCAST and stores the intent's SSID
 * extra, which getSSID returns. Each register method has an unregister counterpart that the owner
 * must call.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class WifiSsidMonitor {

    /**
     * Android context
     */
    Context context;
    /**
     * Name of SSID of WiFi connected from mobile
     */
    private String SSID;
    /**
     * Only the SSID_BROADCAST action is handled; a missing SSID extra stores null.
     */
    BroadcastReceiver ssidReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("SSID_BROADCAST".equals(intent.getAction())) {
                setSSID(intent.getStringExtra("SSID"));
            }
        }
    };

    private WifiStateReceiver wifiReceiver;

    /**
     * Get the SSID name of WiFi connected
     *
     * @return Name of SSID of WiFi connected
     */
    public String getSSID() {
        // Returns null until a matching local broadcast arrives after registerLocalBroadcast.
        return SSID;
    }

    public WifiSsidMonitor(Context context) {
        this.context = context;
        registerWifiReceiver();
    }

    public void registerLocalBroadcast() {
        IntentFilter intentFilter = new IntentFilter("SSID_BROADCAST");
        LocalBroadcastManager.getInstance(context).registerReceiver(ssidReceiver,
                intentFilter);
    }

    public void registerWifiReceiver() {
        wifiReceiver = new WifiStateReceiver();
        IntentFilter intentFilter = new IntentFilter(
                WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(wifiReceiver, intentFilter);

    }

    void setSSID(String ssid) {
        SSID = ssid;
    }

    public void unRegisterLocalBroadcast() {

        LocalBroadcastManager.getInstance(context).unregisterReceiver(ssidReceiver);
    }

    public void unregisterReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException if wifiReceiver is not
        // registered, so call this once per registration.
        context.unregisterReceiver(wifiReceiver);
    }

}

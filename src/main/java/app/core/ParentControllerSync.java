/*
 * Sends a local broadcast with action EVENT_CONTROL_BOTTOM_PANEL_UPDATE carrying a mode string, a
 * MAC address and an int flag. Only receivers registered with LocalBroadcastManager in this
 * process get it.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ParentControllerSync {
    public static void syncColorOfParentController(String devMacAddress, String devModeActive, Context context){
        Intent intent = new Intent("EVENT_CONTROL_BOTTOM_PANEL_UPDATE");
        intent.putExtra("value_dev_mode", devModeActive);
        intent.putExtra("value_dev_mac_address", devMacAddress);
        // This variant always sends 0 for value_dev_mode_on_other_screen. Use the WithStatus
        // variant to send any other value.
        intent.putExtra("value_dev_mode_on_other_screen", 0);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void syncColorOfParentControllerWithStatus(String devMacAddress, String devModeActive, int modeOn, Context context){
        Intent intent = new Intent("EVENT_CONTROL_BOTTOM_PANEL_UPDATE");
        intent.putExtra("value_dev_mode", devModeActive);
        intent.putExtra("value_dev_mode_on_other_screen", modeOn);
        intent.putExtra("value_dev_mac_address", devMacAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

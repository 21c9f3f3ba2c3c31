/*
 * Callbacks for a Wi-Fi setup flow: message delivery failure, a ready list of WifiModel items, and
 * credentials sent.
 */
package app.core;

import com.brinono.smart.app.core.model.WifiModel;

import java.util.ArrayList;

public interface WifiSetupCallback {
    void onMsgDeliveryFailed(boolean failed);
    void onListWifiListReady(ArrayList<WifiModel> list);
    void onCredentialSent();
}

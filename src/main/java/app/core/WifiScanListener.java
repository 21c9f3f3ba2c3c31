/*
 * Callbacks for a Wi-Fi scan: a non-empty list, an empty result, or one of two connection
 * failures.
 */
package app.core;

import com.brinono.smart.app.core.model.WifiModel;

import java.util.ArrayList;

public interface WifiScanListener {
    void listAvailable(ArrayList<WifiModel> arrayList);

    void listIsEmpty();

    void unableToConnectedWithCielo();

    void unableToConnectWithDevice();
}

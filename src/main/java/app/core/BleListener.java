/*
 * Callback contract for Bluetooth LE events: device and Wi-Fi scan results, scanning and
 * connection state, received messages, model updates and send activity.
 */
package app.core;

import com.brinono.smart.app.core.model.WifiModel;

import com.clj.fastble.data.BleDevice;
import java.util.List;

public interface BleListener {
    void onScanningBleList(List<BleDevice> bleList);

    void onScanningBleWifiList(List<WifiModel> wifiList);

    void onScanningStatus(boolean isScanning);

    void onBleConnectionStatus(boolean mConnected);

    void onBleMsgReceived(String mValueStr);

    void onBleModelUpdated(DeviceInfo5 deviceModelRef);

    void onBleCommunication(boolean isSending);
}

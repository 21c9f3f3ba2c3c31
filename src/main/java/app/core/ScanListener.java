/*
 * Callbacks for a BLE scan's start, each device found and the final list of devices.
 */
package app.core;

import com.clj.fastble.data.BleDevice;
import java.util.List;

public interface ScanListener {
    void onScanningStarted();
    void onScanning(BleDevice device);
    void onScanningFinished(List<BleDevice> deviceList);
}

/*
 * Callbacks for a BLE scan: one when the scan starts and one for each device reported while
 * scanning.
 */
package app.core;

import com.clj.fastble.data.BleDevice;

public interface ScanListener2 {
    void onScanStarted(boolean z);

    void onScanning(BleDevice bleDevice);
}

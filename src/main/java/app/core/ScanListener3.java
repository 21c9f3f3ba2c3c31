/*
 * Callbacks for scan start, found BleDevice reports, scan end and a connecting notice.
 */
package app.core;

import com.clj.fastble.data.BleDevice;

public interface ScanListener3 {
    void onScanningStarted();

    void onScanning(BleDevice device);

    void onScanningFinished();

    void deviceConnecting();
}

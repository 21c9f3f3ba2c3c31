/*
 * Abstract scan callback that subclasses implement to receive scan start, per-device scan results
 * and scan finish.
 */
package app.core;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanCallback extends BleConnectionCallback2 implements ScanListener2 {
    @Override
    public abstract void onScanStarted(boolean success);

    @Override
    public abstract void onScanning(BleDevice bleDevice);

    /**
     * Empty default body, so subclasses need not override it.
     */
    public void onLeScan(BleDevice bleDevice) {

    }

    public abstract void onScanFinished(BleDevice scanResultList);
}

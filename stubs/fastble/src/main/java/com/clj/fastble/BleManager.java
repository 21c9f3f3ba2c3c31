// Stand-in for FastBle (com.clj.fastble, not served by any registry): adapter checks on the platform adapter; it connects no device.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;

public class BleManager {

    private static BleManager instance;

    private BleScanState scanState = BleScanState.STATE_IDLE;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public boolean isSupportBle() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void cancelScan() {
        scanState = BleScanState.STATE_IDLE;
    }

    /**
     * This stand-in opens no connection, so no device and no address is ever connected.
     */
    public boolean isConnected(BleDevice bleDevice) {
        return false;
    }

    public boolean isConnected(String mac) {
        return false;
    }

    public void disconnectAllDevice() {
    }
}

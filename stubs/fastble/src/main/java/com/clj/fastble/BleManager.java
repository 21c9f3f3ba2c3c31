// Stand-in for FastBle (com.clj.fastble, not served by any registry): adapter checks and scans on the platform adapter;
// it opens no GATT connection, so connect, notify, read, write and MTU requests report their failure.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class BleManager {

    private static BleManager instance;

    private BleScanState scanState = BleScanState.STATE_IDLE;

    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private int splitWriteNum = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private BluetoothLeScanner activeScanner;

    private ScanCallback activeScanCallback;

    private Runnable finishScan;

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

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    /**
     * Scans with the platform LE scanner for the rule's timeout; each device that passes the rule
     * is reported once, then the list of them when the scan ends or is cancelled.
     */
    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || scanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        final BleScanRuleConfig rule = scanRule;
        final List<BleDevice> found = new ArrayList<>();
        final List<String> foundMacs = new ArrayList<>();
        activeScanner = scanner;
        activeScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                String mac = result.getDevice().getAddress();
                String name = result.getDevice().getName();
                if (foundMacs.contains(mac) || !rule.matches(mac, name)) {
                    return;
                }
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0];
                BleDevice device = new BleDevice(result.getDevice(), record);
                foundMacs.add(mac);
                found.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
            }
        };
        finishScan = () -> {
            stopScanner();
            callback.onScanFinished(found);
        };
        scanState = BleScanState.STATE_SCANNING;
        scanner.startScan(activeScanCallback);
        callback.onScanStarted(true);
        handler.postDelayed(finishScan, rule.getScanTimeOut());
    }

    public void cancelScan() {
        Runnable finish = finishScan;
        if (finish != null) {
            handler.removeCallbacks(finish);
            finish.run();
        }
        scanState = BleScanState.STATE_IDLE;
    }

    private void stopScanner() {
        if (activeScanner != null && activeScanCallback != null) {
            activeScanner.stopScan(activeScanCallback);
        }
        activeScanner = null;
        activeScanCallback = null;
        finishScan = null;
        scanState = BleScanState.STATE_IDLE;
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        callback.onConnectFail(bleDevice, notConnected());
        return null;
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BleDevice bleDevice = adapter != null && BluetoothAdapter.checkBluetoothAddress(mac)
                ? new BleDevice(adapter.getRemoteDevice(mac), new byte[0]) : null;
        return connect(bleDevice, callback);
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        notify(bleDevice, serviceUuid, notifyUuid, true, callback);
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, boolean useCharacteristicDescriptor,
                       BleNotifyCallback callback) {
        callback.onNotifyFailure(notConnected());
    }

    public void read(BleDevice bleDevice, String serviceUuid, String readUuid, BleReadCallback callback) {
        callback.onReadFailure(notConnected());
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        write(bleDevice, serviceUuid, writeUuid, data, true, true, 0, callback);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        if (data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to write is null"));
            return;
        }
        callback.onWriteFailure(notConnected());
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuCallback callback) {
        callback.onSetMTUFailure(notConnected());
    }

    public List<BleDevice> getAllConnectedDevice() {
        return new ArrayList<>();
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        return null;
    }

    public void clearCharacterCallback(BleDevice bleDevice) {
    }

    public void disconnect(BleDevice bleDevice) {
    }

    public void destroy() {
        cancelScan();
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device is not connected!");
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

// Stand-in for FastBle (com.clj.fastble, not served by any registry): adapter checks and scans on the platform adapter.
// The one unit it reaches is the simulated unit in range (SimulatedUnit): scans report it, a connection to it opens the
// platform GATT to its address and discovers its services, and notify, read and write go to the unit, which answers
// from its own state. Connecting to any other device, and requests while not connected, report their failure.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BleManager {

    private static BleManager instance;

    private BleScanState scanState = BleScanState.STATE_IDLE;

    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private int splitWriteNum = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private BluetoothLeScanner activeScanner;

    private ScanCallback activeScanCallback;

    private Runnable finishScan;

    /** Tells the running scan's callback of its end, with the devices it found. */
    private Runnable scanEnded;

    private SimulatedUnit unit;

    private BleDevice connected;

    private BluetoothGatt connectedGatt;

    private final Map<String, BleNotifyCallback> notifications = new HashMap<>();

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * FastBle checks the platform version and the device's Bluetooth LE system feature; this stub
     * only checks that a default adapter exists.
     */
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
        scanEnded = () -> callback.onScanFinished(found);
        finishScan = () -> {
            stopScanner();
            callback.onScanFinished(found);
        };
        scanState = BleScanState.STATE_SCANNING;
        scanner.startScan(activeScanCallback);
        callback.onScanStarted(true);
        SimulatedUnit near = unit();
        if (near != null && rule.matches(near.mac, near.name)) {
            handler.post(() -> {
                if (scanState == BleScanState.STATE_SCANNING && !foundMacs.contains(near.mac)) {
                    BleDevice device = new BleDevice(adapter.getRemoteDevice(near.mac), near.scanRecord());
                    foundMacs.add(near.mac);
                    found.add(device);
                    callback.onLeScan(device);
                    callback.onScanning(device);
                }
            });
        }
        handler.postDelayed(finishScan, rule.getScanTimeOut());
    }

    /** Stops the scan at once; its callback hears of the end afterwards from the main thread, as FastBle posts it. */
    public void cancelScan() {
        Runnable finish = finishScan;
        if (finish != null) {
            handler.removeCallbacks(finish);
            Runnable ended = scanEnded;
            stopScanner();
            handler.post(ended);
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
        SimulatedUnit near = unit();
        if (bleDevice == null || near == null || !near.mac.equalsIgnoreCase(bleDevice.getMac())) {
            callback.onConnectFail(bleDevice, notConnected());
            return null;
        }
        // the platform GATT to the unit's address, with the services it offers
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(null, false, new android.bluetooth.BluetoothGattCallback() {
        });
        gatt.discoverServices();
        connected = bleDevice;
        connectedGatt = gatt;
        notifications.clear();
        handler.post(() -> callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS));
        return gatt;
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
        if (!isConnected(bleDevice)) {
            callback.onNotifyFailure(notConnected());
            return;
        }
        notifications.put(notifyUuid, callback);
        handler.post(() -> {
            callback.onNotifySuccess();
            byte[] sent = unit.onSubscribed(notifyUuid);
            if (sent != null) {
                callback.onCharacteristicChanged(sent);
            }
        });
    }

    public void read(BleDevice bleDevice, String serviceUuid, String readUuid, BleReadCallback callback) {
        if (!isConnected(bleDevice)) {
            callback.onReadFailure(notConnected());
            return;
        }
        byte[] value = unit.read(readUuid);
        handler.post(() -> callback.onReadSuccess(value));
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
        if (!isConnected(bleDevice)) {
            callback.onWriteFailure(notConnected());
            return;
        }
        List<Object[]> answers = unit.write(writeUuid, data);
        // There is one success report for the whole array, with current and total both 1, whatever
        // split and splitWriteNum say. FastBle instead cuts the data into packets of splitWriteNum
        // bytes and reports each packet.
        handler.post(() -> callback.onWriteSuccess(1, 1, data));
        for (Object[] answer : answers) {
            handler.postDelayed(() -> {
                for (Map.Entry<String, BleNotifyCallback> subscribed : notifications.entrySet()) {
                    if (subscribed.getKey().contains((String) answer[0])) {
                        subscribed.getValue().onCharacteristicChanged((byte[]) answer[1]);
                    }
                }
            }, (Long) answer[2]);
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuCallback callback) {
        if (!isConnected(bleDevice)) {
            callback.onSetMTUFailure(notConnected());
            return;
        }
        // Any mtu is accepted here, while FastBle rejects values above 512 or below 23 through
        // onSetMTUFailure.
        handler.post(() -> callback.onMtuChanged(mtu));
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        if (connected != null) {
            devices.add(connected);
        }
        return devices;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        return isConnected(bleDevice) ? connectedGatt : null;
    }

    public void clearCharacterCallback(BleDevice bleDevice) {
        if (isConnected(bleDevice)) {
            notifications.clear();
        }
    }

    public void disconnect(BleDevice bleDevice) {
        if (isConnected(bleDevice)) {
            // Only the link is dropped here. The BleGattCallback given to connect hears nothing,
            // whereas FastBle reports onDisConnected to it.
            disconnectAllDevice();
        }
    }

    public void destroy() {
        // This stops only the scan and leaves any connection open. FastBle's destroy also
        // disconnects and closes its devices.
        cancelScan();
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device is not connected!");
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public boolean isConnected(String mac) {
        // Unlike in FastBle, asking can itself drop the link: unit() disconnects when the
        // app.bleUnit settings now name another unit.
        unit();
        return connected != null && connected.getMac().equalsIgnoreCase(mac);
    }

    public void disconnectAllDevice() {
        if (connectedGatt != null) {
            connectedGatt.disconnect();
            connectedGatt.close();
        }
        connected = null;
        connectedGatt = null;
        notifications.clear();
    }

    /** The simulated unit in range now (the settings app.bleUnit, app.bleUnitKind and app.bleUnitFirmware may name another between runs). */
    private SimulatedUnit unit() {
        String mac = System.getProperty("app.bleUnit");
        if (unit == null || mac == null || !unit.mac.equalsIgnoreCase(mac) || !Objects.equals(unit.kind, System.getProperty("app.bleUnitKind"))
                || !unit.firmware.equals(System.getProperty("app.bleUnitFirmware", "1.3.0,1.0.0"))) {
            unit = SimulatedUnit.inRange();
            if (connected != null) {
                // the unit it was linked to has left range: its link is gone
                disconnectAllDevice();
            }
        }
        return unit;
    }
}

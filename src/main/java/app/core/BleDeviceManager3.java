/*
 * Wraps the FastBle BleManager singleton to scan for a device, connect to it, and exchange text or
 * byte messages with a device whose service UUID contains abf0. A successful connection leads to
 * discovery of a write characteristic (abf1) and a notify characteristic (abf2), then to a
 * notification subscription whose outcome is reported through deviceIsReadyForCommunication. Every
 * callback goes to one shared listener field, and each public method except destroyCharacteristic
 * overwrites it, so events from an earlier operation reach whichever listener was set last.
 * Messages can be sent only once the characteristics have been found. Each connection outcome also
 * calls FwBroadcastSender.
 */
package app.core;

import com.clj.fastble.callback.BleScanCallback;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import com.clj.fastble.data.BleDevice;
import java.util.List;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.callback.BleMtuCallback;
import com.clj.fastble.BleManager;

public class BleDeviceManager3 {
    private static final String BREEZE_SERVICE_NOTIFY_CHARACTERISTIC_ID = "abf2";
    private static final String BREEZE_SERVICE_READ_WRITE_CHARACTERISTIC_ID = "abf1";
    private static final String BREEZE_SERVICE_UUID = "abf0";
    private static BleDeviceManager3 myBlueToothManager;
    /**
     * Shared by all operations and replaced by each public method except destroyCharacteristic.
     */
    private BleDeviceListener myCallbackMyBlueToothManager;
    /**
     * Both are set by updateReadWriteCharacteristic and cleared at its start and by
     * destroyCharacteristic. writeCharacteric gates both sendMsgToDevice overloads.
     */
    private BluetoothGattCharacteristic readCharacteric;
    private BluetoothGattCharacteristic writeCharacteric;
    /**
     * Set when scanDeviceBeforeConnect sees the target MAC, so onScanFinished does not also report
     * a null result.
     */
    boolean deviceFound = false;
    /**
     * True after one reconnect caused by an empty service list. The next discovery clears it,
     * whether that list is empty or not.
     */
    private boolean emptyServicesRetried = false;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static BleDeviceManager3 getInstance() {
        if (myBlueToothManager == null) {
            myBlueToothManager = new BleDeviceManager3();
        }
        return myBlueToothManager;
    }


    /**
     * Scans with the rule last passed to initScanRule. It forwards scan start, each found device
     * and scan end to the listener, but the list of devices found is not passed on.
     */
    private void startScanningProcess() {

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> list) {
                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onScanningFinished();
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onScanningStarted();
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onScanning(bleDevice);
                }
            }
        });
    }

    /**
     * Enables notifications on the read characteristic, so readCharacteric must already be set.
     * Success reports this device as ready; failure reports null and false.
     */
    private void subscribeDevice(final BleDevice bleDevice) {
        BleManager.getInstance().notify(bleDevice, this.readCharacteric.getService().getUuid().toString(), this.readCharacteric.getUuid().toString(), new NotifyCallback() {
            @Override
            public void onCharacteristicChanged(byte[] data) {
                // The bytes are decoded with the platform default charset, and each notification
                // becomes one message.
                String message = new String(data);

                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onMsgReceiveFromDevice(bleDevice, message);
                }
            }

            @Override
            public void onNotifyFailure(BleException bleError) {
                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.deviceIsReadyForCommunication(null, false);
                }
            }

            @Override
            public void onNotifySuccess() {
                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.deviceIsReadyForCommunication(bleDevice, true);
                }
            }
        });
    }

    @SuppressLint({"MissingPermission"})
    private void updateReadWriteCharacteristic(final BleDevice bleDevice) {
        this.writeCharacteric = null;
        this.readCharacteric = null;
        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        // With no services discovered, the device is disconnected and connected again with the
        // same listener once. A second empty result in a row reports failure instead.
        if (bluetoothGatt.getServices().isEmpty()) {
            // Second empty result: the flag is reset so that a later connection gets a fresh
            // retry.
            if (emptyServicesRetried) {
                emptyServicesRetried = false;
                if (this.myCallbackMyBlueToothManager != null) {
                    this.myCallbackMyBlueToothManager.deviceIsReadyForCommunication(null, false);
                }
                return;
            }
            emptyServicesRetried = true;
            // No services discovered: adjust the PHY, then disconnect and connect again
            if (Build.VERSION.SDK_INT >= 26) {
                bluetoothGatt.setPreferredPhy(2, 1, 0);
            }

            BleManager.getInstance().disconnect(bleDevice);
            // The reconnect reuses the current listener, and its onConnectSuccess calls back into
            // this method, where the flag decides between retry and failure. Example: empty then
            // empty gives one reconnect and then failure; empty then services found carries on
            // normally.
            connectDevice(bleDevice, myCallbackMyBlueToothManager);
            return;
        }
        // Any non-empty discovery restores the single retry.
        emptyServicesRetried = false;
        for (BluetoothGattService bluetoothGattService : bluetoothGatt.getServices()) {
            // Matching is by substring of the full UUID string. If several services or
            // characteristics match, the last one seen wins.
            if (bluetoothGattService.getUuid().toString().contains("abf0")) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                    if (bluetoothGattCharacteristic.getUuid().toString().contains("abf1")) {
                        this.writeCharacteric = bluetoothGattCharacteristic;
                    } else if (bluetoothGattCharacteristic.getUuid().toString().contains("abf2")) {
                        this.readCharacteric = bluetoothGattCharacteristic;
                    }
                }
            }
        }
        // Both are required, because writes use the write characteristic and incoming messages
        // arrive as notifications on the read one.
        if (this.writeCharacteric == null || this.readCharacteric == null) {
            this.myCallbackMyBlueToothManager.deviceIsReadyForCommunication(null, false);
        } else {
            subscribeDevice(bleDevice);
        }
    }

    /**
     * Connects to a BleDevice that has already been scanned. On success the listener hears the
     * device is ready only after characteristic discovery and subscription. On failure
     * clearCharacterCallback runs for the device before the listener is told.
     */
    public void connectDevice(final BleDevice bleDevice, BleDeviceListener bleDeviceListener) {
        this.myCallbackMyBlueToothManager = bleDeviceListener;

        BleManager.getInstance().connect(bleDevice, new BleConnectionCallback2() {
            @Override
            public void onConnectFail(BleDevice bleDevice2, BleException bleError) {
                AppUtils.logMsg("TAG_BLE_FAILED", "connect failed 2 " + bleError.getDescription());

                BleManager.getInstance().clearCharacterCallback(bleDevice2);

                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onConnectFail(bleDevice2, bleError);
                }

                // All three outcomes (fail, success, disconnect) end with this broadcast.
                FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice2, BluetoothGatt bluetoothGatt, int status) {
                updateReadWriteCharacteristic(bleDevice2);
                FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice2, BluetoothGatt bluetoothGatt, int status) {
                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onDisConnected(isActiveDisConnected, bleDevice2, bluetoothGatt, status);
                }

                FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
            }

            @Override
            public void onStartConnect() {
            }
        });
    }

    /**
     * After this, both send methods do nothing until a new connection finds the characteristics
     * again. Subscriptions already made are not touched here.
     */
    public void destroyCharacteristic() {
        this.writeCharacteric = null;
        this.readCharacteric = null;
    }

    /**
     * Scans for one device by MAC. Any scan in progress is cancelled first so the new rule
     * applies. At scan end the null result goes to the parameter listener, while scan start is
     * reported to the shared field.
     */
    public void scanDeviceBeforeConnect(BleScanRuleConfig bleScanRequest, final String deviceAddress, final BleDeviceListener manager) {
        this.myCallbackMyBlueToothManager = manager;
        deviceFound = false;

        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }

        BleManager.getInstance().initScanRule(bleScanRequest);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> list) {
                AppUtils.logMsg("TAG_BLE_FAILED", " on scan finished");
                // Reported only when nothing matched, so a found device is not followed by a null
                // result.
                if (!deviceFound) {
                    manager.deviceFoundFromScanResult(null);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                AppUtils.logMsg("TAG_BLE_FAILED", " on scan started");

                // A scan that fails to start is reported as not found, the same as a scan that
                // ends without a match.
                if (success) {
                    if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                        BleDeviceManager3.this.myCallbackMyBlueToothManager.deviceConnecting();
                    }
                } else {
                    if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                        BleDeviceManager3.this.myCallbackMyBlueToothManager.deviceFoundFromScanResult(null);
                    }
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                BleDeviceManager3.this.myCallbackMyBlueToothManager.toString();
                // String equality, so the address must match in case and format exactly.
                if (bleDevice.getMac().equals(deviceAddress)) {
                    AppUtils.logMsg("TAG_BLE_FAILED", " device found" + bleDevice.getName());
                    // The search stops at the first match; if onScanFinished follows, it sees
                    // deviceFound true.
                    if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                        BleManager.getInstance().cancelScan();
                    }
                    deviceFound = true;
                    manager.deviceFoundFromScanResult(bleDevice);
                }
            }
        });
    }

    /**
     * Sends text encoded with the platform default charset. When no write characteristic is known,
     * it does nothing and calls no callback.
     */
    public void sendMsgToDevice(final BleDevice bleDevice, String message, final AppToDeviceMsgCommand appToDeviceMsgCommand, BleDeviceListener bleDeviceListener) {
        AppUtils.logMsg("TAG_BLE_FAILED", "sending msg to device " + appToDeviceMsgCommand);

        this.myCallbackMyBlueToothManager = bleDeviceListener;
        if (this.writeCharacteric != null) {
            BleManager.getInstance().write(bleDevice, this.writeCharacteric.getService().getUuid().toString(), this.writeCharacteric.getUuid().toString(), message.getBytes(), new WriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] data) {
                    // The write may be reported in several parts; only the call where current
                    // equals total, for example 3 of 3, reaches the listener.
                    if (current == total && BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                        BleDeviceManager3.this.myCallbackMyBlueToothManager.onMsgSuccessfullyDelivered(new String(data), appToDeviceMsgCommand);
                    }
                }

                @Override
                public void onWriteFailure(BleException bleError) {
                    if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                        BleDeviceManager3.this.myCallbackMyBlueToothManager.onMsgDeliveryFailed(bleDevice, bleError, appToDeviceMsgCommand);
                    }

                }
            });
        }
    }

    /**
     * Requests an MTU. On success the listener receives mtu minus 6, so a negotiated 247 is
     * reported as 241; on failure it receives the requested value. The parameter listener is
     * called directly and is also stored in the shared field.
     */
    public void setMtu(final BleDevice bleDevice, final BleDeviceListener _callbackMyBluetoothManager, final int requestedMtu) {
        this.myCallbackMyBlueToothManager = _callbackMyBluetoothManager;
        BleManager.getInstance().setMtu(bleDevice, requestedMtu, new BleMtuCallback() {
            @Override
            public void onMtuChanged(int mtu) {
                _callbackMyBluetoothManager.onMtuSuccessful(bleDevice, mtu - 6);
            }

            @Override
            public void onSetMTUFailure(BleException bleError) {
                _callbackMyBluetoothManager.onMtuFailed(bleDevice, requestedMtu);
            }
        });
    }

    /**
     * Applies the scan rule, then starts a scan whose events go to the given listener.
     */
    public void startScanning(BleScanRuleConfig bleScanRequest, BleDeviceListener bleDeviceListener) {
        this.myCallbackMyBlueToothManager = bleDeviceListener;
        BleManager.getInstance().initScanRule(bleScanRequest);
        startScanningProcess();
    }

    /**
     * Connects by MAC address rather than by a scanned device. Outcomes are handled as in the
     * other overload, except that on failure the listener is told before clearCharacterCallback
     * runs.
     */
    public void connectDevice(String macAddress, BleDeviceListener bleDeviceListener, AppToDeviceMsgCommand appToDeviceMsgCommand) {
        appToDeviceMsgCommand.getCmd();

        this.myCallbackMyBlueToothManager = bleDeviceListener;
        BleManager.getInstance().connect(macAddress, new BleConnectionCallback2() {
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException bleError) {
                AppUtils.logMsg("TAG_BLE_FAILED", "connect failed 1 " + bleError.getDescription());
                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onConnectFail(bleDevice, bleError);
                }

                BleManager.getInstance().clearCharacterCallback(bleDevice);
                FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt bluetoothGatt, int status) {

                updateReadWriteCharacteristic(bleDevice);
                FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt bluetoothGatt, int status) {

                if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                    BleDeviceManager3.this.myCallbackMyBlueToothManager.onDisConnected(isActiveDisConnected, bleDevice, bluetoothGatt, status);
                }

                FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
            }

            @Override
            public void onStartConnect() {
            }
        });
    }

    /**
     * Unlike the string variant, this forwards every onWriteSuccess call, so a write reported in 3
     * parts notifies the listener 3 times.
     */
    public void sendMsgToDevice(final BleDevice bleDevice, byte[] message, final AppToDeviceMsgCommand appToDeviceMsgCommand, BleDeviceListener bleDeviceListener) {
        this.myCallbackMyBlueToothManager = bleDeviceListener;
        if (this.writeCharacteric != null) {
            BleManager.getInstance().write(bleDevice, this.writeCharacteric.getService().getUuid().toString(), this.writeCharacteric.getUuid().toString(), message, new WriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] data) {
                    if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                        BleDeviceManager3.this.myCallbackMyBlueToothManager.onMsgSuccessfullyDelivered(new String(data), appToDeviceMsgCommand);
                    }

                }

                @Override
                public void onWriteFailure(BleException bleError) {
                    if (BleDeviceManager3.this.myCallbackMyBlueToothManager != null) {
                        BleDeviceManager3.this.myCallbackMyBlueToothManager.onMsgDeliveryFailed(bleDevice, bleError, appToDeviceMsgCommand);
                    }

                }
            });
        }
    }
}

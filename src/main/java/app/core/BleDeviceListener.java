/*
 * Callback contract for one BLE device session. It adds to the scan callbacks of ScanListener3 the
 * events for connecting, connection failure, disconnection, MTU negotiation and readiness for
 * communication. It also covers sending and receiving messages, and most events carry the fastble
 * BleDevice they concern.
 */
package app.core;

import android.bluetooth.BluetoothGatt;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public interface BleDeviceListener extends ScanListener3 {
    void onConnectFail(BleDevice bleDevice, BleException bleError);

    @Override
    void deviceConnecting();

    void onDisConnected(boolean isActiveDisconnect, BleDevice device, BluetoothGatt gatt, int status);

    void deviceIsReadyForCommunication(BleDevice bleDevice, boolean read);

    void onMtuFailed(BleDevice bleDevice, int newMtu);

    void onMtuSuccessful(BleDevice bleDevice, int newMtu);

    void deviceFoundFromScanResult(BleDevice bleDevice);

    /**
     * Delivery outcomes carry the AppToDeviceMsgCommand that was sent, so a listener can match
     * each result to its request.
     */
    void onMsgSuccessfullyDelivered(String msg, AppToDeviceMsgCommand appToDeviceMsgCommand);

    void onMsgDeliveryFailed(BleDevice bleDevice, BleException bleError, AppToDeviceMsgCommand appToDeviceMsgCommand);

    void onMsgReceiveFromDevice(BleDevice bleDevice, String msg);

    @Override
    void onScanning(BleDevice bleDevice);

    @Override
    void onScanningFinished();

    @Override
    void onScanningStarted();
}

package app.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import com.clj.fastble.data.BleDevice;

/**
 * Adds connection lifecycle callbacks on top of the platform GATT callback: start, failure,
 * success and disconnect.
 */
public abstract class BleConnectionCallback2 extends BluetoothGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail( BleDevice bleDevice, BleError error);

    public abstract void onConnectSuccess( BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected,  BleDevice bleDevice,  BluetoothGatt gatt, int status);
}

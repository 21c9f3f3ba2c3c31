/*
 * Declares the four connection lifecycle hooks of fastble's BleGattCallback as abstract, so each
 * subclass must handle connect start, connect failure, connect success and disconnect itself.
 */
package app.core;

import com.clj.fastble.callback.BleGattCallback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public abstract class BleConnectionCallback2 extends BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail( BleDevice bleDevice, BleException error);

    public abstract void onConnectSuccess( BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected,  BleDevice bleDevice,  BluetoothGatt gatt, int status);
}

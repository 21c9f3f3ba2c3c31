/*
 * Redeclares the three BLE notify callbacks as abstract, so each concrete subclass must handle
 * received data, failure and success.
 */
package app.core;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;

public abstract class NotifyCallback extends BleNotifyCallback {
   public abstract void onCharacteristicChanged(byte[] data);

   public abstract void onNotifyFailure(BleException error);

   public abstract void onNotifySuccess();
}

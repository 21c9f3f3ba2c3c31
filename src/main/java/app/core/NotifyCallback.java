package app.core;

/**
 * Subclasses must handle changed bytes, notification failure and notification success.
 */
public abstract class NotifyCallback extends HandlerHolder {
   public abstract void onCharacteristicChanged(byte[] data);

   public abstract void onNotifyFailure(BleError error);

   public abstract void onNotifySuccess();
}

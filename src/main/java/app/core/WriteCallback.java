package app.core;

/**
 * Subclasses handle both outcomes of a BLE write: data on success, a BleError on failure.
 */
public abstract class WriteCallback extends HandlerHolder {

    /**
     * Called when a write succeeds.
     */
    public abstract void onWriteSuccess(int requestId, int characteristicUUID, byte[] data);

    /**
     * Called when a write fails.
     */
    public abstract void onWriteFailure(BleError bleError);
}

package app.core;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;

/**
 * Subclasses handle both outcomes of a BLE write: data on success, a BleException on failure.
 */
public abstract class WriteCallback extends BleWriteCallback {

    /**
     * Called when a write succeeds.
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    /**
     * Called when a write fails.
     */
    public abstract void onWriteFailure(BleException bleError);
}

/*
 * Callback for a retry, given its result code and reconnect/read flags.
 */
package app.core;

public interface BleProcessRetryListener {
    void onBleProcessRetry( BleResultCode resultCode, boolean isReconnect, boolean isRead );
}

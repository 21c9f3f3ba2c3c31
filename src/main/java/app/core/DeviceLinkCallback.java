/*
 * Reports device unlink success, unlink errors and failed retries, with messages.
 */
package app.core;

public interface DeviceLinkCallback {
    void unlinkedDevice();
    void unlinkedDeviceError(String message);
    void onRetryFailed(String message);
}

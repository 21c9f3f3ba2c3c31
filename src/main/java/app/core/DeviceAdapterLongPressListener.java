/*
 * Single-method callback interface; implementers get no arguments or event details.
 */
package app.core;

public interface DeviceAdapterLongPressListener {
    void onLongPressDeviceAdapterClicked();
}

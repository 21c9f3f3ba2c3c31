package app.core;

/**
 * The device settings list's callbacks plus the device's name having been changed from the list.
 */
public interface MenuClickListener extends DeviceSettingListener {
    void onDeviceNameChanged(String oldDeviceName, String newDeviceName);
}

package app.core;

/**
 * Told when a device's state has changed on another screen, so the listener reloads what it shows
 * of the device.
 */
public interface DevStatListener {
    void refreshDevStat();
}

package app.core;

/**
 * Receives each step a device reports during its BLE setup.
 */
public interface DeviceListener {

    void deviceNextStep(DeviceEvent deviceEvent);
}

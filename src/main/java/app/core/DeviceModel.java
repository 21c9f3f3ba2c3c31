package app.core;

/**
 * A device as the screens hold it: a mini split (ApplianceRulesController) or a thermostat
 * (CieloThermostatDeviceModel). Callers ask it only whether it is a thermostat and whether it is
 * shared with this user.
 */
public interface DeviceModel {
    boolean isDeviceShared();

    boolean isDeviceThermostat();
}

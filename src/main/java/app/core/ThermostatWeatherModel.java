package app.core;

/**
 * Model of the thermostat weather-address screens, handed to their CloudDevicePresenter.
 */
public class ThermostatWeatherModel implements DeviceModal {
}

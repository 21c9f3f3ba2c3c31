package app.core;

/**
 * The model a presenter is built with (CloudDevicePresenter keeps it beside its view).
 */
public interface DeviceModal {
}

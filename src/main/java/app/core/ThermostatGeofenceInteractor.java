package app.core;

/**
 * The model side LocationSensingFragment hands to ThermostatGeofencePresenter; the presenter keeps
 * it as a Marker8 and works through the location DAO and the network client itself.
 */
public class ThermostatGeofenceInteractor implements Marker8 {
}

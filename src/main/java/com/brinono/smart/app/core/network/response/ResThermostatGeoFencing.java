package com.brinono.smart.app.core.network.response;

/**
 * Answer of sending a thermostat geofence location. Callers read only the status and message of the envelope.
 */
public class ResThermostatGeoFencing extends ResBase {
}

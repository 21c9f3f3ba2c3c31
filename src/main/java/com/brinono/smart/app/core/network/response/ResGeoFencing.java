package com.brinono.smart.app.core.network.response;

/**
 * Answer of the geofence location request. Callers read only the status and message of the envelope.
 */
public class ResGeoFencing extends ResBase {
}

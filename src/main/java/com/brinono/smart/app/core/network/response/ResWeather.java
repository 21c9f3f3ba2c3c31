package com.brinono.smart.app.core.network.response;

/**
 * Answer of the weather location call. Callers read only the status and message of the
 * envelope.
 */
public class ResWeather extends ResBase {
}

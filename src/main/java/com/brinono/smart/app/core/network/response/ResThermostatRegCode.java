package com.brinono.smart.app.core.network.response;

/**
 * Answer of the thermostat registration code call. Callers read only the status and message of the envelope.
 */
public class ResThermostatRegCode extends ResBase {
}

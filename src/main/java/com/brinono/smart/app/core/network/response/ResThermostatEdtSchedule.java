package com.brinono.smart.app.core.network.response;

/**
 * Answer of a thermostat schedule edit. Callers read only the status and message of the envelope.
 */
public class ResThermostatEdtSchedule extends ResBase {
}

package com.brinono.smart.app.core.network.response;

/**
 * Answer of saving the settings of a BLE device. Callers read only the status and message of the envelope.
 */
public class ResDevBleSettings extends ResBase {
}

/*
 * Receives a thermostat error value, together with an int and a message, for the UI.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumThermostatErrors;

public interface UiErrorListener {
    void onUIError(EnumThermostatErrors error, int value, String message);
}

package app.core;

import com.brinono.smart.app.core.enums.EnumThermostatErrors;

public interface ErrorView {

    /**
     * Told of an error the screen should show; errorCode and message come with it.
     */
    void onUIError(EnumThermostatErrors errorType, int errorCode, String message);
}

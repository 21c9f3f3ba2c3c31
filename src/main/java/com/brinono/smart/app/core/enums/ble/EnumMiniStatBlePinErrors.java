/*
 * Maps the three PIN outcomes to int codes read through getErrorType.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumMiniStatBlePinErrors {
    ON_ERROR(1),
    ON_PIN_CHANGED_SUCCESSFULLY(2),
    /**
     * ON_VERIFY is declared last but has code 0, so its ordinal (2) does not match its code;
     * convert with getErrorType, not ordinal().
     */
    ON_VERIFY(0)
    ;

    private int errorType;

    EnumMiniStatBlePinErrors(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}

/*
 * Lists outcome codes, each bound to a fixed message that getMessage returns; SUCCESS is the only
 * code whose message is not an error description.
 */
package app.core;

public enum ResultCode {
    SUCCESS("success"),
    LOGIN_TIME("Error due to dialog time"),
    LOGIN_ATTEMPT("Error due to login attempt"),
    REPORTED("Error due to reported action"),
    REVERTED("Error due to revert action"),
    OTHER("Error due to null data"),
    LOGIN_PERCENTAGE("Error duet to login percentage"),
    APP_CRASHED("Error due to App crashed"),
    DEVICE_REGISTRATION_MSG("Error due to device registration time");

    private String message;

    ResultCode(String msg) {
        this.message = msg;
    }

    public String getMessage() {
        return message;
    }

}

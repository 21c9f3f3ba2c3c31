package app.core;

public class RequestTimeoutException extends BleError {
    public RequestTimeoutException() {
        // Every instance carries the same code 100 and the same fixed message.
        super(100, "Timeout Exception Occurred!");
    }
}

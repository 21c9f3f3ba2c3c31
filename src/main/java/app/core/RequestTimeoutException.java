/*
 * BLE exception built with the fixed code 100 and a fixed timeout message.
 */
package app.core;
import com.clj.fastble.exception.BleException;

public class RequestTimeoutException extends BleException {
    public RequestTimeoutException() {
        super(100, "Timeout Exception Occurred!");
    }
}

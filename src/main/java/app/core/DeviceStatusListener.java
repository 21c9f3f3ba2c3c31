package app.core;

public interface DeviceStatusListener {

    /**
     * Told the value the progress view shows as it changes.
     */
    void setValue(int value);
}

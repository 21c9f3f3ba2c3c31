package app.core;

public interface ScreenTimeoutListener {
    /**
     * Called with an int timeout and the related ScreenSettings.TimeType value.
     */
    void screenTimeOut(int timeout, ScreenSettings.TimeType timeoutListener);
}

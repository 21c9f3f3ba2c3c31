package app.core;

public interface ScreenTimeoutListener {
    /**
     * Called with an int timeout and the related ScreenSettings.Timeout value.
     */
    void screenTimeOut(int timeout, ScreenSettings.Timeout timeoutListener);
}

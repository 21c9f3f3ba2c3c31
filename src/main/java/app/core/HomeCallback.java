package app.core;

/**
 * Implemented by the host activity: screens that change a device ask it to refresh the home list
 * for that device.
 */
public interface HomeCallback {
    void onAdapterRefreshFromMainCallback(ApplianceRulesController entityDevice);
}

package app.core;

/**
 * Each device kind has its own callback, and the two take different parameter types.
 */
public interface DeviceSelectionListener {
    void onThermostatSelected(EntityDevice device);
    void onMiniSplitSelected(DeviceEntity device);
}

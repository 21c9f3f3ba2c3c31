package app.core

/**
 * Positions of the fields in the comma-separated strings the home-screen widgets store: the
 * widget config (hvac type, device id, MAC, name, then per kind: thermostat unit, modes and delta;
 * mini split ranges, mode, mode rules and appliance id) and the device stat (power, mode, temp).
 */
enum class WidgetDataField(val indexVal: Int) {
    HVAC_TYPE(0),
    DEVICE_ID(1),
    MAC_ADDRESS(2),
    WIDGET_CONFIG_DEVICE_NAME(3),
    WIDGET_CONFIG_THERMOSTAT_FAHRENHEIT(4),
    WIDGET_CONFIG_MINI_SPLIT_MODE_RULES(6),
    WIDGET_CONFIG_DELTA(6),
    WIDGET_CONFIG_APPLIANCE_ID(7),
    STAT_HVAC_POWER(1),
    STAT_HVAC_MODE(2),
    STAT_HVAC_TEMP(3)
}

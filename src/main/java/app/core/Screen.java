/*
 * Lists six named screen values that callers can pass or compare.
 */
package app.core;

public enum Screen {
    DEFAULT, CONTROL_SCREEN, THERMOSTAT_CONTROL_SCREEN, GROUP_SCREEN, OPEN_DEFAULT_SETTING_SCREEN, LOAD_MORE_DEVICE
}

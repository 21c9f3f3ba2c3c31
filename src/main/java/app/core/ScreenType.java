package app.core;

/**
 * Declaration order fixes ordinal() and compareTo, so inserting or reordering constants shifts
 * every later value.
 */
public enum ScreenType {

    /** Control screen */
    CONTROL_SCREEN,
    /**Thermostat control screen*/
    THERMOSTAT_CONTROL_SCREEN,
    /**Schedule screen */
    SCHEDULE_SCREEN,
    /**E-saver screen */
    E_SAVER_SCREEN,
    /**History screen */
    HISTORY_SCREEN,
    /**Timeline screen */
    TIMELINE_SCREEN,
    /**Device settings screen */
    DEVICE_SETTING_SCREEN

}

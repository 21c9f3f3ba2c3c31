/*
 * Lists the thermostat settings, from device name through address; getEntries returns a list built
 * once from values() in declaration order.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThermostatSettingType {
    DEVICE_NAME,
    DISPLAY,
    TEMPERATURE_UNIT,
    TOUCH,
    CALIBRATION,
    MOVE_TO_GROUP,
    REMOVE_FROM_GROUP,
    ADDRESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThermostatSettingType> getEntries() {
        return $ENTRIES;
    }
}

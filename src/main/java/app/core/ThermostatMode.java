/*
 * Three thermostat modes, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThermostatMode {
    HEAT,
    COOL,
    DEFAULT;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThermostatMode> getEntries() {
        return $ENTRIES;
    }
}

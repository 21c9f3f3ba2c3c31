/*
 * Two sensor kinds, temperature and humidity, exposed as a Kotlin EnumEntries list built once from
 * values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SensorType {
    TEMPERATURE,
    HUMIDITY;

    private static final EnumEntries<SensorType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SensorType> getEntries() {
        return ENTRIES;
    }
}

/*
 * Declares two device categories and exposes them as a read-only Kotlin EnumEntries list.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceCategory {
    MANUFACTURER,
    APPLIANCES;

    public static EnumEntries<DeviceCategory> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Two-value axis enum; getEntries returns an EnumEntries list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Dimension {
    Width,
    Height;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Dimension> getEntries() {
        return $ENTRIES;
    }
}

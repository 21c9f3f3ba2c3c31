/*
 * Two reading directions, left-to-right and right-to-left, with an entry list built once from
 * values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReadingDirection {
    Ltr,
    Rtl;

    private static final EnumEntries<ReadingDirection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReadingDirection> getEntries() {
        return entries;
    }
}

/*
 * Two-valued marker for the lower or upper end of a range; entries is built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RangeBound {
    Min,
    Max;

    private static final EnumEntries<RangeBound> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RangeBound> getEntries() {
        return entries;
    }
}

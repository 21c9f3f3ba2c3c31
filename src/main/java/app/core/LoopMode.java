/*
 * Two-value enum, Restart then Reverse, whose Kotlin entries list is built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoopMode {
    Restart,
    Reverse;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoopMode> getEntries() {
        return $ENTRIES;
    }
}

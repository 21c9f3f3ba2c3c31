/*
 * Three bottom sheet states: closed, open and expanded.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomSheetState {
    Closed, Open, Expanded;

    /**
     * Built once from values(), so getEntries always returns this same list.
     */
    private static final EnumEntries<BottomSheetState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomSheetState> getEntries() {
        return ENTRIES;
    }
}

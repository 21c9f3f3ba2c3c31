/*
 * Three selection states, none, a selection or a cursor, with a cached Kotlin entries list.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionMode2 {
    None,
    Selection,
    Cursor;

    private static final EnumEntries<SelectionMode2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionMode2> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Three selection states: none, a cursor, or a selection. getEntries returns a cached Kotlin
 * entries list.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionMode3 {
    None,
    Cursor,
    Selection;

    private static final EnumEntries<SelectionMode3> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionMode3> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists three selection positions: Cursor, SelectionStart and SelectionEnd. getEntries returns an
 * entries list built once from values() when the enum loads.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionMode  {
    Cursor, SelectionStart, SelectionEnd;

    public static EnumEntries<SelectionMode> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Four scope kinds, plus a Kotlin EnumEntries list built once from values() that getEntries
 * returns on every call.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScopeKind {
    DYNAMIC,
    STATIC,
    INC_DEC,
    HIDDEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScopeKind> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names two view events, appearing and disappearing, and keeps a Kotlin entries list of them.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ViewEvent2
{
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<ViewEvent2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ViewEvent2> getEntries()
    {
        return $ENTRIES;
    }
}

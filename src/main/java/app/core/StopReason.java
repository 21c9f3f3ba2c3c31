/*
 * Two stop reasons, exposed through a Kotlin EnumEntries list that is built once from values() and
 * returned by getEntries.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StopReason {
    BoundReached,
    Finished;

    private static final EnumEntries<StopReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StopReason> getEntries() {
        return $ENTRIES;
    }
}

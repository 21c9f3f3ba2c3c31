/*
 * Two-value enum in which each constant carries a fixed number, 0 for EVENT_TYPE_UNKNOWN and 1 for
 * SESSION_START, returned by getNumber. getEntries exposes a Kotlin EnumEntries list built once
 * from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionEventType implements Numbered {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    private static final EnumEntries<SessionEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SessionEventType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
    private SessionEventType(int value) {
        this.value = value;
    }

    private final int value;
}

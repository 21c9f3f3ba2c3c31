/*
 * Holds an immutable int event type and long timestamp and exposes them as the index and timestamp
 * of IndexedTimestamp, with equality and hashing based on those two values.
 */
package app.core;

final class EventRecord extends IndexedTimestamp {
    private final int eventType;
    private final long eventTimestamp;

    EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int index() {
        return eventType;
    }

    @Override
    public final long timestamp() {
        return eventTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof IndexedTimestamp) {
            IndexedTimestamp that = (IndexedTimestamp) o;
            return this.eventType == that.index()
                    && this.eventTimestamp == that.timestamp();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= eventType;
        h *= 1000003;
        // Folds the high 32 bits of the timestamp into the low ones, and the compound assignment
        // keeps only the low 32 bits of the long result; for example, timestamp 0x100000002
        // contributes 1 ^ 2 = 3.
        h ^= (eventTimestamp >>> 32) ^ eventTimestamp;
        return h;
    }

    @Override
    public final String toString() {
        return "EventRecord{"
                + "eventType=" + eventType + ", "
                + "eventTimestamp=" + eventTimestamp
                + "}";
    }
}

/*
 * Pairs an int index with a long timestamp; of builds the concrete implementation.
 */
package app.core;

public abstract class IndexedTimestamp {
    public abstract int index();

    public abstract long timestamp();

    public static IndexedTimestamp of(int i, long j) {
        return new IndexedTimestampImpl(i, j);
    }
}

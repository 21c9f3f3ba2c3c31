/*
 * Base for per-snapshot state records. Subclasses supply create, which makes a new record, and
 * assign, which copies a value from another record. The create overloads that take an id call
 * create() and then stamp that id on the result. The $runtime accessors read and rewrite the chain
 * link and the id.
 */
package app.core;

import kotlin.DeprecationLevel;

/**
 * The storage for a state value in a particular snapshot, linked to the next record.
 */
public abstract class SnapshotStateRecord {

    public static final int $stable = 8;

    private SnapshotStateRecord next;
    private long snapshotId;

    public SnapshotStateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Use snapshotId: Long version instead")
    public SnapshotStateRecord create(int id) {
        // Builds the record through the subclass's create(), then converts the legacy int id into
        // the long form that the record stores.
        SnapshotStateRecord record = create();
        record.snapshotId = SnapshotIds.toSnapshotId(id);
        return record;
    }

    public final SnapshotStateRecord getNext$runtime() {
        return next;
    }

    public final long getSnapshotId$runtime() {
        return snapshotId;
    }

    public final void setNext$runtime(SnapshotStateRecord next) {
        this.next = next;
    }

    public final void setSnapshotId$runtime(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public SnapshotStateRecord create(long snapshotId) {
        SnapshotStateRecord record = create();
        record.snapshotId = snapshotId;
        return record;
    }

    /**
     * The id is taken from the snapshot that is current at construction, so the record belongs to
     * whichever snapshot is active then.
     */
    public SnapshotStateRecord() {
        this(androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @kotlin.Deprecated(message = "Use snapshotId: Long constructor instead")
    public SnapshotStateRecord(int id) {
        this(SnapshotIds.toSnapshotId(id));
    }

    /**
     * Implementations copy the value held by the given record into this one, and the id-taking
     * create overloads rely on them.
     */
    public abstract void assign(SnapshotStateRecord value);

    public abstract SnapshotStateRecord create();
}

/*
 * Base for snapshot state record holders. It records which reader kinds have read it as a bit set
 * held in readerKind, which is updated atomically.
 */
package app.core;

import androidx.compose.runtime.snapshots.ReaderKind;

public abstract class ReadTrackingRecord implements StateRecordHolder {
    public static final int $stable = 8;
    private final ReaderKindRef readerKind;

    @Override
    public abstract SnapshotStateRecord getFirstStateRecord();

    @Override
    public abstract void prependStateRecord(SnapshotStateRecord snapshotStateRecord);


    public ReadTrackingRecord() {
        this.readerKind = new ReaderKindRef(0);
    }

    /**
     * True when any bit of i is already recorded. For example, recorded 0b01 with i = 0b10 gives
     * false.
     */
    public final boolean isReadIn_h_f27i8$runtime(int i) {
        return (i & ReaderKind.constructor_impl(this.readerKind.get())) != 0;
    }

    public final void recordReadIn_h_f27i8$runtime(int i) {
        int current;
        int updated;
        // Compare-and-set loop: adds the reader bits unless they are already recorded
        do {
            current = ReaderKind.constructor_impl(this.readerKind.get());
            // Any overlap returns early without a CAS. For example, current 0b01 with i = 0b11
            // returns and does not add 0b10.
            if ((current & i) != 0) {
                return;
            }
            updated = ReaderKind.constructor_impl(current | i);
        } while (!this.readerKind.compareAndSet(current, updated));
    }
}

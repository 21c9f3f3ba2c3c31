package app.core;

import app.core.q1g;

abstract class ProducerIndexedQueueBase extends ConcurrentQueueBase {
    /**
     * Resolved once by field name, so renaming producerIndex breaks this lookup.
     */
    private static final long P_INDEX_OFFSET = q1g.fieldOffset(ProducerIndexedQueueBase.class, "producerIndex");
    protected long producerIndex;

    // Volatile read of the producer index.
    @Override
    public final long lvProducerIndex() {
        return q1g.UNSAFE.getLongVolatile(this, P_INDEX_OFFSET);
    }

    // Ordered (lazy) write of the producer index.
    final void soProducerIndex(long newValue) {
        // Ordered write: earlier stores become visible before it, without a full volatile fence.
        q1g.UNSAFE.putOrderedLong(this, P_INDEX_OFFSET, newValue);
    }
}

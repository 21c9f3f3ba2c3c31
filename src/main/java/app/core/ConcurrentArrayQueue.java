/*
 * Unbounded queue that starts with a power-of-two ring buffer shared by producer and consumer.
 * When the producer finds no free slot ahead, it moves to a fresh buffer of the same size and
 * links it from the old one. The offer fast path is inherited from the base class. This class
 * supplies the initial buffer setup and the cold path, which decides whether writing continues in
 * the current buffer or moves to a new one.
 */
package app.core;

public class ConcurrentArrayQueue extends ProducerConsumerQueueBase {

    public ConcurrentArrayQueue(final int capacity) {
        // Capacity becomes a power of two of at least 16, so mask is a run of low bits; a
        // requested 10 yields 16 with mask 15.
        final int actualCapacity = Math.max(MathUtil.roundToPowerOfTwo(capacity), 16);
        final long mask = actualCapacity - 1;
        // The buffer gets one slot more than the ring indexes, here 17 for capacity 16.
        final Object[] buffer = CircularArrays.allocate(actualCapacity + 1);
        this.producerMask = mask;
        this.consumerMask = mask;
        this.producerBuffer = buffer;
        this.consumerBuffer = buffer;
        this.producerBufferLimit = mask - 1L; // we know it's all empty
    }

    @Override
    public int capacity() {
        return -1; // unbounded
    }

    @Override
    final boolean offerColdPath(Object[] buffer, long mask, long producerIndex, long consumerIndex, Object e, app.core.QueueSupport.ElementSupplier s) {
        // look a quarter of the buffer ahead for a free slot
        final long lookAheadStep = (mask + 1) / 4;
        final long lookAheadElementIndex = producerIndex + lookAheadStep;
        final long lookAheadElementOffset = CircularArrays.calcElementOffset(
            lookAheadElementIndex,
            mask
        );

        if (null == RefArrayAccess.lvElement(buffer, lookAheadElementOffset)) {
            producerBufferLimit = (lookAheadElementIndex - 1); // joy, there's plenty of room
            writeToQueue(
                buffer,
                e == null ? s.get() : e,
                producerIndex,
                consumerIndex
            );
        } else {
            // The look-ahead slot is taken, but the very next slot is free, so one element is
            // written without raising the limit.
            final long nextElementOffset = CircularArrays.calcElementOffset(producerIndex + 1, mask);
            if (null == RefArrayAccess.lvElement(buffer, nextElementOffset)) {
                writeToQueue(
                    buffer,
                    e == null ? s.get() : e,
                    producerIndex,
                    consumerIndex
                );
            } else {
                // no free slot ahead: continue in a new buffer linked from the old one
                final Object[] nextBuffer = CircularArrays.allocate((int) (mask + 2));
                producerBuffer = nextBuffer;
                producerBufferLimit = producerIndex + mask - 1;
                linkOldToNew(
                    producerIndex,
                    buffer,
                    consumerIndex,
                    nextBuffer,
                    consumerIndex,
                    e == null ? s.get() : e
                );
            }
        }

        // Every branch stores the element or the supplier's value, so this path never reports a
        // full queue.
        return true;
    }


}

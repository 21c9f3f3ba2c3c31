/*
 * Adds an upper capacity limit to the queue base and checks it against the initial capacity when
 * the queue is built.
 */
package app.core;

abstract class CapacityBoundedQueue extends QueueBase {
    protected final long maxQueueCapacity;

    CapacityBoundedQueue(int initialCapacity, int maxCapacity) {
        super(initialCapacity);
        RangeChecks.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        RangeChecks.checkLessThan(PowerOfTwo.roundToPowerOfTwo(initialCapacity), PowerOfTwo.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        // Stores twice the rounded maximum, shifted as a long so that doubling a large capacity
        // cannot overflow int.
        this.maxQueueCapacity = (long) PowerOfTwo.roundToPowerOfTwo(maxCapacity) << 1;
    }
}

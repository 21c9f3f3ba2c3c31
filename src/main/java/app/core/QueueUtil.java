package app.core;

public final class QueueUtil {

    public static boolean isEmpty(QueueIndices indices) {
        // Equal indices mean the queue was empty when read. The two reads are separate, so
        // concurrent use can change the answer at once.
        return indices.lvConsumerIndex() == indices.lvProducerIndex();
    }

    public static int size(QueueIndices indices) {
        // Re-read until the consumer index is unchanged around the producer read,
        // so the difference comes from a consistent pair of indices.
        long after = indices.lvConsumerIndex();
        while (true) {
            long before = after;
            long currentProducerIndex = indices.lvProducerIndex();
            after = indices.lvConsumerIndex();
            if (before == after) {
                long size = (currentProducerIndex - after);
                // Clamped to int. For example, producer 3000000000 with consumer 0 gives
                // Integer.MAX_VALUE.
                if (size > Integer.MAX_VALUE) {
                    return Integer.MAX_VALUE;
                } else {
                    return (int) size;
                }
            }
        }
    }

    public interface QueueIndices {
        long lvConsumerIndex();

        long lvProducerIndex();
    }
}

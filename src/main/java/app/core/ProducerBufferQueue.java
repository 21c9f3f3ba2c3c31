/*
 * Abstract queue layer adding producer-side fields: a buffer array, a limit and a mask.
 */
package app.core;

abstract class ProducerBufferQueue extends ConcurrentQueueBase2 {
    protected Object[] producerBuffer;
    protected long producerBufferLimit;
    protected long producerMask;
}

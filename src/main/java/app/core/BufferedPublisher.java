/*
 * Contract for a publisher that reports its buffer size and its Source.
 */
package app.core;

public interface BufferedPublisher {
    int publishBufferSize();

    Source publishSource();
}

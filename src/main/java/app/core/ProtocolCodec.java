/*
 * Pairs a wire protocol with factories for frame readers and writers.
 */
package app.core;

public interface ProtocolCodec {
    WireProtocol getProtocol();

    FrameReader newReader(BufferSource bufferSource, boolean flag);

    FrameWriter newWriter(BufferSink sink, boolean flag);
}

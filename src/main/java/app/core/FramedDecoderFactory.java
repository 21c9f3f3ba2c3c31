/*
 * Abstract factory that builds a FrameDecoder from a buffer source, a frame size in bytes and a
 * frame count.
 */
package app.core;

public abstract class FramedDecoderFactory {

    public abstract FrameDecoder createFramedDecoder(BufferSource3 bufferSource, int frameByteSize, int numFrames);

}

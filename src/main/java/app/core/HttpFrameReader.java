/*
 * Declares a pull-style HTTP/2 frame reader. readConnectionPreface handles the connection preface,
 * and each nextFrame call decodes input and reports it to a Handler2 through the callback that
 * matches the frame type.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/** Reads HTTP/2 frames. */
public interface HttpFrameReader extends Closeable {
  void readConnectionPreface() throws IOException;

  boolean nextFrame(Handler2 handler2) throws IOException;

  interface Handler2 {
    void data(boolean inFinished, int streamId, BufferSource source, int length)
        throws IOException;

    void headers(boolean inFinished, boolean outFinished, int streamId, int associatedStreamId,
        List<HeaderField> headerBlock, Headers2 headers);

    void rstStream(int streamId, StreamErrorCode errorCode);

    void settings(boolean clearPrevious, Settings2 settings);

    /**
     * Together the two ints carry the eight-byte opaque payload of an HTTP/2 PING frame.
     */
    void ping(boolean ack, int payload1, int payload2);

    void goAway(int lastGoodStreamId, StreamErrorCode errorCode, ByteSequence debugData);

    void windowUpdate(int streamId, long windowSizeIncrement);

    void priority(int streamId, int streamDependency, int weight, boolean exclusive);

    void pushPromise(int streamId, int promisedStreamId, List<HeaderField> requestHeaders);

    void ackSettings();

    void alternateService(int streamId, String origin, ByteSequence protocol,
                          String host, int port, long maxAge);
  }
}

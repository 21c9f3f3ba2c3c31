/*
 * Callback interface for events keyed by stream id: a reset with an error code, received headers,
 * requests, and data of a given length read from a BufferSource. CANCEL is a shared implementation
 * that ignores resets and returns true from every other callback.
 */
package app.core;

import java.util.List;

public interface StreamListener {
    void onReset(int streamId, ErrorCode errorCode);

    boolean onHeaders(int streamId, List<HeaderField> headerFields, boolean compressed);

    boolean onRequest(int streamId, List<HeaderField> headerFields);

    boolean onData(int streamId, BufferSource bufferSource, int length, boolean compressed);

    StreamListener CANCEL = new StreamListener() {
        @Override
        public void onReset(int streamId, ErrorCode errorCode) {
        }

        @Override
        public boolean onHeaders(int streamId, List<HeaderField> headerFields, boolean compressed) {
            return true;
        }

        @Override
        public boolean onRequest(int streamId, List<HeaderField> headerFields) {
            return true;
        }

        @Override
        public boolean onData(int streamId, BufferSource bufferSource, int length,
                              boolean compressed) {
            // Skipping length bytes consumes the data from bufferSource instead of leaving it
            // unread.
            bufferSource.skip(length);
            return true;
        }
    };
}

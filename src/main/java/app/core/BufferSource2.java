package app.core;

import java.io.Closeable;
import java.io.IOException;

public interface BufferSource2 extends Closeable {
    /**
     * Reads into sink, requesting byteCount bytes. Unlike close, it declares no IOException.
     */
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();

    /** Closes this source and releases the resources held by this source. */
    @Override void close() throws IOException;
}

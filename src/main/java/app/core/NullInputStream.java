/*
 * An input stream that is always at its end, because every read returns -1. ifNull uses the shared
 * instance in place of a null stream.
 */
package app.core;

import java.io.InputStream;

public class NullInputStream extends InputStream {
    public static final NullInputStream INSTANCE = new NullInputStream();
    /**
     * An alias for the same single instance, so comparing by identity with either name gives the
     * same result.
     */
    @Deprecated
    public static final NullInputStream CLOSED_INPUT_STREAM = INSTANCE;

    static InputStream ifNull(InputStream inputStream) {
        return inputStream != null ? inputStream : INSTANCE;
    }

    @Override
    public int read() {
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return -1;
    }
}

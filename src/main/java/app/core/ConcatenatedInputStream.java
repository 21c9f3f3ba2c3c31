/*
 * Joins the streams opened from a series of sources into one input stream. Only one stream is open
 * at a time. When it reports end of data, advance closes it and opens the stream of the next
 * source. The stream field is null once the sources run out or after close, and every read method
 * treats that null as end of data.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Reads the streams opened from each source one after another.
 */
final class ConcatenatedInputStream extends InputStream {
    /**
     * The stream being read now. It is null once no source remains or after close.
     */
    private InputStream stream;
    private Iterator<? extends Source2> sources;

    /**
     * The first source is opened here, so an error opening it is thrown from the constructor.
     */
    public ConcatenatedInputStream(Iterator<? extends Source2> sources) throws IOException {
        this.sources = Preconditions4.checkNotNull(sources);
        advance();
    }

    /**
     * Closes the current stream before opening the next, so at most one is open. If the iterator
     * is empty, stream stays null and reads return -1.
     */
    private void advance() throws IOException {
        close();
        if (this.sources.hasNext()) {
            this.stream = this.sources.next().openStream();
        }
    }

    @Override
    public int available() throws IOException {
        // Counts only the current stream, not the sources still waiting. Returns 0 once all are
        // used.
        InputStream inputStream = this.stream;
        if (inputStream == null) {
            return 0;
        }
        return inputStream.available();
    }

    @Override
    public void close() throws IOException {
        InputStream inputStream = this.stream;
        if (inputStream != null) {
            try {
                inputStream.close();
            } finally {
                // Cleared in finally, so a close that throws still detaches the stream and a
                // second close does nothing.
                this.stream = null;
            }
        }
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        // Loops so that a source that is empty from the start is passed over. -1 is returned only
        // when no stream remains.
        while (true) {
            InputStream inputStream = this.stream;
            if (inputStream == null) {
                return -1;
            }
            int result = inputStream.read();
            if (result != -1) {
                return result;
            }
            advance();
        }
    }

    @Override
    public long skip(long n) throws IOException {
        InputStream inputStream = this.stream;
        if (inputStream != null && n > 0) {
            // May be partial. For example, skip(10) with 3 bytes left in the current stream can
            // return 3 without moving on.
            long result = inputStream.skip(n);
            if (result != 0) {
                return result;
            }
            // Nothing skipped: read one byte to move past an exhausted stream.
            if (read() == -1) {
                return 0;
            }
            // The byte just read counts toward the total. If read() moved to a new stream, the
            // rest is skipped there. For example, n = 5 with 4 skipped returns 5.
            return 1 + this.stream.skip(n - 1);
        }
        return 0;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // A null buffer is rejected before any stream is touched. Checks on off and len are left
        // to the current stream.
        Preconditions4.checkNotNull(b);
        while (true) {
            InputStream inputStream = this.stream;
            if (inputStream == null) {
                return -1;
            }
            int result = inputStream.read(b, off, len);
            if (result != -1) {
                return result;
            }
            advance();
        }
    }
}

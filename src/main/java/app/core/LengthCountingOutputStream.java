package app.core;

import java.io.OutputStream;

/** Discards everything written to it and counts the bytes. */
final class LengthCountingOutputStream extends OutputStream {

    private long length = 0;

    LengthCountingOutputStream() {}

    /** Gets the current count of bytes this instance has observed. */
    long getLength() {
        return length;
    }

    @Override
    public void write(int oneByte) {
        // Nothing is stored; only the count grows.
        length++;
    }

    @Override
    public void write(byte[] buffer) {
        length += buffer.length;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        // Also rejects offset + count overflowing int to a negative value, e.g. offset 1 with
        // count Integer.MAX_VALUE.
        if ((offset < 0) || (offset > buffer.length) || (count < 0)
                || ((offset + count) > buffer.length) || ((offset + count) < 0)) {
            throw new IndexOutOfBoundsException();
        }

        length += count;
    }
}

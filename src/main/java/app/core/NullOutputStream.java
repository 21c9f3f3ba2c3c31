package app.core;

import java.io.OutputStream;

/**
 * OutputStream implementation that does nothing.
 */
public class NullOutputStream extends OutputStream {
    /**
     * @deprecated Use {@link #INSTANCE} instead.
     */
    @Deprecated
    public static final NullOutputStream NULL_OUTPUT_STREAM = new NullOutputStream();
    
    /**
     * A singleton.
     */
    public static final NullOutputStream INSTANCE = NULL_OUTPUT_STREAM;

    /**
     * @deprecated Use {@link #INSTANCE} instead.
     */
    @Deprecated
    public NullOutputStream() {
    }

    /**
     * Does nothing - output to {@code /dev/null}.
     * @param b The bytes to write
     * @param off The start offset
     * @param len The number of bytes to write
     */
    @Override
    public void write(final byte[] b, final int off, final int len) {
    }

    /**
     * Does nothing - output to {@code /dev/null}.
     * @param b The bytes to write
     */
    @Override
    public void write(final byte[] b) {
    }

    /**
     * Does nothing - output to {@code /dev/null}.
     * @param b The byte to write
     */
    @Override
    public void write(final int b) {
    }
}

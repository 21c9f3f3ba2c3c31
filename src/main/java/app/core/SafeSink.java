/*
 * Wraps a delegate sink so that the first IOException from write, flush or close is caught,
 * latched in hasErrors and passed to onException. onException does nothing unless a subclass
 * overrides it. After an error, writes consume and drop their bytes, and flush and close return
 * without reaching the delegate.
 */
package app.core;

import java.io.IOException;

import app.core.lzd;
import app.core.rd5;

class SafeSink extends rd5 {
    /**
     * Set on the first caught IOException and never cleared, so every later call takes the
     * early-return path.
     */
    private boolean hasErrors;

    public SafeSink(final lzd delegate) {
        super(delegate);
    }

    /** {@inheritDoc} */
    @Override
    public void write(final Buffer2 source, final long byteCount) {
        if (hasErrors) {
            // Drops byteCount bytes from source so the caller sees them consumed even though
            // nothing reaches the delegate.
            source.skip(byteCount);
            return;
        }
        try {
            // The superclass does not declare IOException; this keeps the catch below legal.
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (final IOException e) {
            hasErrors = true;
            onException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void flush() {
        if (hasErrors) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (final IOException e) {
            hasErrors = true;
            onException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void close() {
        if (hasErrors) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (final IOException e) {
            hasErrors = true;
            onException(e);
        }
    }

    /** Override this call in subclasses to handle potential errors. */
    protected void onException(final IOException exception) {
    }
}

/*
 * Supplies bitmap data from a file descriptor by implementing the region decoder, full decode and
 * input stream hooks of BitmapSource. Equality and hashing combine the base class result with the
 * descriptor's own, and the hash is cached in the inherited mHashCode field. fork builds a new
 * instance through the copy constructor that shares the same descriptor.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File descriptor {@link BitmapSource} extension.
 */
class FileDescriptorBitmapSource extends BitmapSource {

    private FileDescriptor fd;

    public FileDescriptorBitmapSource(final FileDescriptor fd) {
        this.fd = fd;
    }

    @TargetApi(10)
    @Override
    protected BitmapRegionDecoder createBitmapRegionDecoder() {
        try {
            return BitmapRegionDecoder.newInstance(fd, false);
        } catch (final IOException ex) {
            // An I/O failure gives null instead of an exception, so callers see null when no
            // region decoder is available.
            return null;
        }
    }

    @Override
    protected Bitmap decode(final BitmapFactory.Options options) {
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;

        if (!(o instanceof FileDescriptorBitmapSource))
            return false;

        if (!super.equals(o))
            return false;

        final FileDescriptorBitmapSource other = (FileDescriptorBitmapSource) o;
        return fd.equals(other.fd);
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a combined hash that is itself zero gets
        // recomputed on every call.
        if (mHashCode == 0) {
            mHashCode = super.hashCode() + fd.hashCode() * 31;
        }

        return mHashCode;
    }

    @Override
    protected InputStream openInputStream() {
        return new FileInputStream(fd);
    }

    protected FileDescriptorBitmapSource(final FileDescriptorBitmapSource source) {
        super(source);
        // Copies only the descriptor reference, so the fork and the original read the same open
        // file.
        this.fd = source.fd;
    }

    @Override
    public BitmapSource fork() {
        return new FileDescriptorBitmapSource(this);
    }
}

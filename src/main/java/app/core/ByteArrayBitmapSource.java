/*
 * Serves bitmaps from a slice of a byte array given by offset and length, decoding the whole image
 * with BitmapFactory, opening a region decoder, or exposing the same slice as an InputStream.
 * Equality and hashing use the array contents plus the slice bounds, and fork makes a new source
 * that shares the same array.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class ByteArrayBitmapSource extends BitmapSource {
    private byte[] data;
    private int length;
    private int offset;
    
    public ByteArrayBitmapSource(byte[] data, int offset, int length) {
        // Calling getClass on the array throws NullPointerException right away for a null array,
        // instead of later inside a decode.
        data.getClass();
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    protected BitmapRegionDecoder createBitmapRegionDecoder() {
        // An IOException turns into null, so callers must treat null as meaning no region decoder
        // is available.
        try {
            return BitmapRegionDecoder.newInstance(data, offset, length, false);
        } catch (IOException ex) {
            return null;
        }
    }
    
    @Override
    protected Bitmap decode(BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (super.equals(other) && other instanceof ByteArrayBitmapSource) {
            ByteArrayBitmapSource otherSource = (ByteArrayBitmapSource) other;
            // Arrays.equals compares contents, so two sources over distinct arrays holding the
            // same bytes, with equal offset and length, count as equal.
            return Arrays.equals(data, otherSource.data)
                    && offset == otherSource.offset
                    && length == otherSource.length;
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Zero marks the cached hash as not yet computed, so a hash that happens to come out as
        // zero is worked out again on every call. For example, length 10 and offset 2 start the
        // result at 10*31+2 = 312.
        if (mHashCode == 0) {
            int result = length * 31 + offset;
            result = result * 31 + Arrays.hashCode(data);
            mHashCode = result * 31 + super.hashCode();
        }
        return mHashCode;
    }
    
    @Override
    protected InputStream openInputStream() {
        return new ByteArrayInputStream(data, offset, length);
    }
    
    @Override
    public BitmapSource fork() {
        // The copy constructor assigns the same array reference, so later writes to that array
        // show up in both sources and in their cached hashes.
        return new ByteArrayBitmapSource(this);
    }
    
    protected ByteArrayBitmapSource(ByteArrayBitmapSource source) {
        super(source);
        data = source.data;
        offset = source.offset;
        length = source.length;
    }
}

/*
 * Turns a decoded bitmap resource into a byte-array resource by compressing it with a configured
 * format and quality. The no-argument constructor uses JPEG at quality 100.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    @Override
    public RecyclableResource transcode(RecyclableResource toTranscode, DecodeOptions options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap) toTranscode.get()).compress(compressFormat, quality, outputStream);
        // The source resource is recycled once its bytes are written, so callers must not use
        // toTranscode after this call.
        toTranscode.recycle();
        return new BytesResource(outputStream.toByteArray());
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }
}

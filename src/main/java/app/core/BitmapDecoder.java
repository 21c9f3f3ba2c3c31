/*
 * Decodes an ImageDecoder.Source into a Bitmap with the platform ImageDecoder and wraps the result
 * as a BitmapResource tied to this decoder's pool. The Object-typed interface methods only cast
 * their argument and delegate to the typed overloads.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {
    private static final String TAG = "BitmapImageDecoder";
    /**
     * One pool per decoder instance, shared by every BitmapResource this decoder returns.
     */
    private final BitmapPool2 bitmapPool = new LruBitmapPool();

    @Override
    public RecyclableResource decode(Object source, int width, int height, DecodeOptions decodeOptions) throws IOException {
        // A source that is not an ImageDecoder.Source fails here with ClassCastException before
        // any decoding starts.
        return decode((ImageDecoder.Source) source, width, height, decodeOptions);
    }

    @Override
    public boolean handles(Object source, DecodeOptions decodeOptions) {
        return handles((ImageDecoder.Source) source, decodeOptions);
    }

    public boolean handles(ImageDecoder.Source source, DecodeOptions decodeOptions) {
        // Accepts every source whatever the options, so callers never see this decoder decline.
        return true;
    }

    public RecyclableResource decode(ImageDecoder.Source source, int width, int height, DecodeOptions decodeOptions) throws IOException {
        // The listener receives the requested width, height and options; decode errors surface as
        // the declared IOException.
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new DecodeHeaderListener(width, height, decodeOptions));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        return new BitmapResource(decodeBitmap, this.bitmapPool);
    }
}

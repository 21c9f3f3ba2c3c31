/*
 * Supplies bitmap data from an app asset at a fixed path, for the BitmapSource base to decode
 * either whole or by region. Each decode opens a fresh stream through openInputStream, which wraps
 * the asset stream in WrappedInputStream and returns null when the asset cannot be opened.
 * createBitmapRegionDecoder and decode both close the stream they opened before returning. fork
 * builds a second instance over the same asset manager and path.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;

import java.io.IOException;
import java.io.InputStream;

class AssetBitmapRegionSource extends BitmapSource {
    private AssetManager mAssetManager;
    private String mPath;

    public AssetBitmapRegionSource(Context context, String path) {
        mAssetManager = context.getAssets();
        mPath = path;
    }

    @Override
    @TargetApi(10)
    protected BitmapRegionDecoder createBitmapRegionDecoder() {
        BitmapRegionDecoder ret;
        InputStream inputStream = null;
        try {
            inputStream = openInputStream();
            // Returning here still runs the finally block, and closeQuietly ignores a null stream.
            if (inputStream == null) return null;
            ret = BitmapRegionDecoder.newInstance(inputStream, false);
        } catch (IOException e) {
            // An IOException from opening or reading the stream gives a null decoder rather than
            // an exception.
            ret = null;
        } finally {
            closeQuietly(inputStream);
        }
        return ret;
    }

    private static void closeQuietly(InputStream inputStream) {
        if (inputStream == null) return;
        try {
            inputStream.close();
        } catch (IOException e) {
            // Nothing useful to do if closing fails.
        }
    }

    @Override
    protected Bitmap decode(BitmapFactory.Options options) {
        InputStream inputStream = openInputStream();
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            closeQuietly(inputStream);
        }
    }

    @Override
    public boolean equals(Object object) {
        // A match needs the same class or a subclass, and then the superclass comparison decides;
        // mAssetManager and mPath are not compared here.
        return object == this || object instanceof AssetBitmapRegionSource
                && super.equals(object);
    }

    @Override
    protected InputStream openInputStream() {
        InputStream inputStream;
        try {
            inputStream = mAssetManager.open(mPath);
            inputStream = new WrappedInputStream(inputStream);
        } catch (IOException e) {
            inputStream = null;
        }
        return inputStream;
    }

    @Override
    public BitmapSource fork() {
        return new AssetBitmapRegionSource(this);
    }

    /**
     * Used by fork. Copies the asset manager and path; other state is left to the superclass
     * constructor.
     */
    protected AssetBitmapRegionSource(AssetBitmapRegionSource source) {
        super(source);
        mAssetManager = source.mAssetManager;
        mPath = source.mPath;
    }
}

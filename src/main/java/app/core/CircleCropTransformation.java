/*
 * Crops bitmaps to a circle by handing the pool, source and target size to
 * GlideCircleCropUtils.circleCrop, and identifies itself for caching by writing a fixed ID byte
 * string into the disk cache key.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CircleCropTransformation extends BaseBitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1";
    private static final int VERSION = 1;

    @Override
    protected Bitmap transform(@NonNull BitmapPool2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return GlideCircleCropUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is interchangeable, so equality only checks the type, and hashCode
        // returns one constant so equal instances hash alike.
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}

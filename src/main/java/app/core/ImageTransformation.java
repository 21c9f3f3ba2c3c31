/*
 * Turns a recyclable resource into one for a target size and feeds its identity into a disk cache
 * key digest.
 */
package app.core;

import android.content.Context;

import java.security.MessageDigest;

public interface ImageTransformation extends CacheKey {
    RecyclableResource transform(Context context, RecyclableResource recyclableResource, int outWidth, int outHeight);

    @Override
    void updateDiskCacheKey(MessageDigest messageDigest);
}

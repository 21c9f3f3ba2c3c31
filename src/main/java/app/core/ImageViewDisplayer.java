/*
 * Shows a bitmap by setting it straight onto the target. The cache source is not used.
 */
package app.core;

import android.graphics.Bitmap;

public final class ImageViewDisplayer implements ImageDisplayer {
    @Override
    public void display(Bitmap bitmap, ImageTarget imageTarget, CacheSource cacheSource) {
        imageTarget.setImageBitmap(bitmap);
    }
}

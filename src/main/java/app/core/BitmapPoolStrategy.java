/*
 * Contract for pooling Bitmaps by width, height and config, with size lookup, log strings and
 * removal of the last entry.
 */
package app.core;

import android.graphics.Bitmap;

interface BitmapPoolStrategy {
    Bitmap get(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    String logBitmap(Bitmap bitmap);

    void put(Bitmap bitmap);

    Bitmap removeLast();
}

/*
 * Sets the output Bitmap.Config on a BitmapFactory.Options object through one static setter.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Helper class for BitmapFactory.Options
 */
public abstract class BitmapOptions2 {

    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}

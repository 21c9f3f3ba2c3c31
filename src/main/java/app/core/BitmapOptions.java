/*
 * Writes a caller-chosen color space into the outColorSpace field of a BitmapFactory.Options
 * instance.
 */
package app.core;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptions {

    public static void setOutColorSpace(BitmapFactory.Options opt, ColorSpace colorSpace)
    {
        opt.outColorSpace = colorSpace;
    }

}

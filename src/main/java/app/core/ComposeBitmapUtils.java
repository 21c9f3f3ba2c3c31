/*
 * Static helpers that convert Android Bitmap color spaces and configs to and from their Compose
 * counterparts. composeColorSpace falls back to sRGB when the bitmap has no color space or when no
 * Compose mapping exists.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import kotlin.jvm.JvmStatic;

public final class ComposeBitmapUtils {
    public static final ComposeBitmapUtils INSTANCE = new ComposeBitmapUtils();

    private ComposeBitmapUtils() {
    }

    @JvmStatic
    public static final ComposeColorSpace composeColorSpace$ui_graphics_release(Bitmap bitmap) {
        ColorSpace colorSpace = bitmap.getColorSpace();
        if (colorSpace != null) {
            ComposeColorSpace composeColorSpace = AndroidColorSpaceMapper.toComposeColorSpace(colorSpace);
            if (composeColorSpace != null) {
                return composeColorSpace;
            }
        }
        return ColorSpaces.INSTANCE.getSrgb();
    }

    @JvmStatic
    public static final Bitmap createBitmap_x___hDU$ui_graphics_release(int width, int height, int config, boolean hasAlpha, ComposeColorSpace colorSpace) {
        // The int config code is converted through BitmapConfigMapper and the Compose color space
        // through AndroidColorSpaceMapper before the platform call.
        return Bitmap.createBitmap(null, width, height, BitmapConfigMapper.toBitmapConfig_1JJdX4A(config), hasAlpha, AndroidColorSpaceMapper.toAndroidColorSpace(colorSpace));
    }
}

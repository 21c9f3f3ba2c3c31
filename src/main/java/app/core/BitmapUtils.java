/*
 * Turns a Drawable into a Bitmap, drawing it through a pooled Canvas when it has no bitmap of its
 * own, and estimates bitmap memory in bytes.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapUtils {

  public static Bitmap getBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    // Opaque drawables need no alpha channel, so the smaller RGB_565 format is used.
    boolean opaque = drawable.getOpacity() == PixelFormat.OPAQUE;
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
        opaque ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
    drawable.setDither(opaque);
    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
    
    final Pools.CanvasPool pool = Pools.CANVAS;
    final Canvas canvas = pool.obtain(bitmap);
    drawable.draw(canvas);
    // The canvas goes back to the pool right after drawing and must not be used past this point.
    pool.recycle(canvas);
    
    return bitmap;
  }
 
  public static int getByteCount(Bitmap bitmap) {
    return bitmap.getAllocationByteCount();
  }
  
  public static int getByteCount(int width, int height, Bitmap.Config config) {
    // ARGB_8888 counts 4 bytes per pixel and any other config counts 2, e.g. 100 by 50 in
    // ARGB_8888 gives 20000.
    return width * height * (config.equals(Bitmap.Config.ARGB_8888) ? 4 : 2);
  }
}

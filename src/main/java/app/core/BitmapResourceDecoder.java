/*
 * Wraps an already decoded Bitmap as a RecyclableResource without transforming it, and accepts
 * every source.
 */
package app.core;

import android.graphics.Bitmap;

/** A default ResourceDecoder for Bitmaps. */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(Bitmap source, Options options) {
    // Accepts every source and options pair, whatever their values.
    return true;
  }

  @Override
  public RecyclableResource<Bitmap> decode(
      Bitmap bitmap, int width, int height, Options options) {

    // Width, height and options are unused; the same Bitmap instance is wrapped without scaling.
    return new BitmapResource(bitmap);
  }

  private static final class BitmapResource implements RecyclableResource<Bitmap> {
    private final Bitmap bitmap;

    BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      return Util.getBitmapByteSize(bitmap);
    }

    /**
     * Leaves the wrapped Bitmap untouched.
     */
    @Override
    public void recycle() {
      // Do nothing.
    }
  }
}

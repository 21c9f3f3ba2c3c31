/*
 * Saves a GIF resource to disk by writing its GifData buffer to the given file, reporting success
 * as a boolean.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Writes the buffer of a GIF directly to a file.
 */
public class GifFileEncoder implements FileEncoder {
  private static final String TAG = "GifEncoder";

  @Override
  public boolean encode(Object data, File file, LoadOptions options) {
    return encode((RecyclableResource) data, file, options);
  }

  @Override
  public EncodeStrategy getEncodeStrategy(LoadOptions options) {
    return EncodeStrategy.SOURCE;
  }

  public boolean encode(RecyclableResource data, File file, LoadOptions options) {
    // The resource must hold GifData; anything else fails with ClassCastException rather than
    // returning false.
    GifData gifData = (GifData) data.get();
    try {
      ByteBufferUtils.toFile(gifData.getBuffer(), file);
      return true;
    } catch (IOException e) {
      Log.isLoggable(TAG, Log.WARN);
      // An IOException while writing yields false instead of propagating.
      return false;
    }
  }
}

/*
 * Adapts a Downsampler to the ResourceDecoder interface for ByteBuffer sources, passing both
 * handles and decode straight to it, so what is accepted and how bitmaps are sized is decided
 * there; the options are ignored by handles.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceDecoder} for decoding {@link Bitmap}s from {@link ByteBuffer}s.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final Downsampler downsampler;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public boolean handles(ByteBuffer source, DecodeOptions options) {
    return downsampler.handles(source);
  }

  @Override
  public RecyclableResource<Bitmap> decode(ByteBuffer source, int width, int height,
      DecodeOptions options) throws IOException {
    return downsampler.decode(source, width, height, options);
  }
}

/*
 * Resource decoder for input streams. It copies the stream into a ByteBuffer and wraps that buffer
 * as an ImageDecoder source. The requested size and options go to an internal BitmapDecoder, which
 * produces the result.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderWrapper implements ResourceDecoder<InputStream> {
  private final BitmapDecoder wrapped;

  public ImageDecoderWrapper() {
    wrapped = new BitmapDecoder();
  }

  @Override
  public RecyclableResource decode(InputStream source, int width, int height, DecodeOptions options)
      throws IOException {
    // ImageDecoder.createSource takes a buffer rather than a stream, so the stream is turned into
    // a ByteBuffer first.
    ByteBuffer buffer = ByteBufferUtils.fromStream(source);
    ImageDecoder.Source decoderSource = ImageDecoder.createSource(buffer);
    return wrapped.decode(decoderSource, width, height, options);
  }

  @Override
  public boolean handles(InputStream source, DecodeOptions options) {
    // Claims every stream regardless of content or options, so selection among decoders never
    // skips this one.
    return true;
  }
}

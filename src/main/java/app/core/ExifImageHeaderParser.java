/*
 * Glide header parser that supplies only the image orientation, read from the EXIF Orientation
 * tag; type queries report UNKNOWN and multi-picture checks report false.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser
  implements ImageHeaderParser
{
  @Override
  public int getOrientation(InputStream stream, ImageCache pool)
    throws IOException
  {
    // A missing tag defaults to 1, the normal upright orientation.
    int orientation = new ExifReader(stream).getAttributeInt("Orientation", 1);
    // An undefined orientation is reported as unknown.
    if (orientation == 0) {
      orientation = -1;
    }
    return orientation;
  }
  
  @Override
  public ImageHeaderParser.ImageType getType(ByteBuffer buffer)
  {
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
  
  @Override
  public ImageHeaderParser.ImageType getType(InputStream stream)
  {
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
  
  @Override
  public boolean hasJpegMpf(ByteBuffer buffer, ImageCache pool)
  {
    return false;
  }
  
  @Override
  public boolean hasJpegMpf(InputStream stream, ImageCache pool)
  {
    return false;
  }
  
  @Override
  public int getOrientation(ByteBuffer buffer, ImageCache pool)
    throws IOException
  {
    // Wraps the buffer as a stream and reuses the stream version, so both paths map 0 to -1 alike.
    return getOrientation(ByteBufferUtil.toStream(buffer), pool);
  }
}

/*
 * Wraps one shared DataEncoder2, built once from EncoderConfig.CONFIG, behind static helpers that
 * return an object's encoding as bytes or write it to a stream, and declares an abstract
 * MessagingClientEventExtension accessor.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public abstract class MessageEncoder {
  private static final DataEncoder2 ENCODER =
      DataEncoder2.builder().configureWith(EncoderConfig.CONFIG).build();

  private MessageEncoder() {}

  public static byte[] encode(Object object) {
    return ENCODER.encode(object);
  }

  public static void encode(Object object, OutputStream outputStream) throws IOException {
    ENCODER.encode(object, outputStream);
  }

  public abstract MessagingClientEventExtension getMessagingClientEventExtension();
}

package app.core;

/** Constants related to GIF decoding. */
public final class GifOptions {
  /**
   * Disable GIF animation.
   *
   * <p>Default: false
   */
  public static final Option<Boolean> DISABLE_ANIMATION = Option.memory(
      "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

  /**
   * The format to decode each frame of the GIF into.
   *
   * <p>If not set, will use {@link DecodeFormat#DEFAULT}.
   */
  public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory(
      "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  /**
   * Private constructor: the class only holds the two option constants, so no instance is ever
   * created.
   */
  private GifOptions() {
    // Utility class.
  }
}

/*
 * Holds int constants named after compat button and notification dimensions, one value per field,
 * in a class that cannot be instantiated.
 */
package app.core;

public final class NotificationDimens {
  public static final int compat_button_inset_horizontal_material = 2131166058;

  public static final int compat_button_inset_vertical_material = 2131166059;

  public static final int compat_button_padding_horizontal_material = 2131166060;

  public static final int compat_button_padding_vertical_material = 2131166061;

  public static final int compat_control_corner_material = 2131166062;

  /**
   * This field and the others declared without an initializer get their values in the static block
   * below, so they are not constant expressions. Code that reads them gets the value from this
   * class after it is initialized, while fields initialized in place, such as those above, may
   * have their values copied into the reading code.
   */
  public static final int compat_notification_large_icon_max_height;

  public static final int compat_notification_large_icon_max_width;

  public static final int notification_action_icon_size = 2131167106;

  public static final int notification_action_text_size = 2131167107;

  public static final int notification_big_circle_margin;

  public static final int notification_content_margin_start = 2131167109;

  public static final int notification_large_icon_height = 2131167110;

  public static final int notification_large_icon_width;

  public static final int notification_main_column_padding_top = 2131167112;

  public static final int notification_media_narrow_margin = 2131167113;

  public static final int notification_right_icon_size;

  public static final int notification_right_side_padding_top = 2131167115;

  public static final int notification_small_icon_background_padding;

  public static final int notification_small_icon_size_as_large;

  public static final int notification_subtext_size;

  public static final int notification_top_pad;

  public static final int notification_top_pad_large_text;

  static {
    // Each blank final field above must be assigned exactly once in this block; leaving one out or
    // assigning it twice stops the class from compiling.
    compat_notification_large_icon_max_height = 2131166063;
    compat_notification_large_icon_max_width = 2131166064;
    notification_big_circle_margin = 2131167108;
    notification_large_icon_width = 2131167111;
    notification_right_icon_size = 2131167114;
    notification_small_icon_background_padding = 2131167116;
    notification_small_icon_size_as_large = 2131167117;
    notification_subtext_size = 2131167118;
    notification_top_pad = 2131167119;
    notification_top_pad_large_text = 2131167120;
  }

  /**
   * The private constructor blocks instantiation, since every member is static.
   */
  private NotificationDimens() {
  }
}

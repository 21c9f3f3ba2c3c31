package app.core;

/**
 * Holds the string resource id used for badge content descriptions.
 */
public final class BadgeStringIds {
  // Prevent instantiation.
  private BadgeStringIds() {}

  // Badge
  public static final int mtrl_badge_content_description;

  static {
    // Assigned in a static block, so the field is not a compile-time constant and its value is not
    // copied into callers.
    mtrl_badge_content_description = 2131951616;
  }
}

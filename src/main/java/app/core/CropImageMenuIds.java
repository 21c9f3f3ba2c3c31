/*
 * Holds one menu resource id constant, assigned once in a static initializer.
 */
package app.core;

public final class CropImageMenuIds {
  public static final int crop_image_menu;

  static {
    crop_image_menu = 2131755008;
  }

  private CropImageMenuIds() {}
}

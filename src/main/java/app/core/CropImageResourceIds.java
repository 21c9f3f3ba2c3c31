/*
 * Holds two int resource ID constants for image cropping; the private constructor blocks
 * instances.
 */
package app.core;

public final class CropImageResourceIds {
  public static final int crop_image_activity = 0x7f0e0107;

  public static final int crop_image_view = 0x7f0e0108;

  private CropImageResourceIds() {
  }
}

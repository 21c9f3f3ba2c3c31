/*
 * Holds the attribute ids of a crop image view as one int array, plus named index constants giving
 * each attribute's position in that array. The constants run from 0 to 39 and the array has 40
 * entries, so each constant is a valid index. For example, CropImageView[CropImageView_cropShape]
 * reads the entry at position 31, which is the thirty-second id.
 */
package app.core;

public final class CropImageStyleable {
  /**
   * The indices follow the array's order. Inserting or reordering an array entry shifts every
   * attribute after it, so each of those later constants would need renumbering to stay aligned.
   */
  public static final int CropImageView_cornerShape = 0;
  public static final int CropImageView_cropAspectRatioX = 1;
  public static final int CropImageView_cropAspectRatioY = 2;
  public static final int CropImageView_cropAutoZoomEnabled = 3;
  public static final int CropImageView_cropBackgroundColor = 4;
  public static final int CropImageView_cropBorderCornerColor = 5;
  public static final int CropImageView_cropBorderCornerLength = 6;
  public static final int CropImageView_cropBorderCornerOffset = 7;
  public static final int CropImageView_cropBorderCornerThickness = 8;
  public static final int CropImageView_cropBorderLineColor = 9;
  public static final int CropImageView_cropBorderLineThickness = 10;
  public static final int CropImageView_cropCenterMoveEnabled = 11;
  public static final int CropImageView_cropCornerCircleFillColor = 12;
  public static final int CropImageView_cropCornerRadius = 13;
  public static final int CropImageView_cropFixAspectRatio = 14;
  public static final int CropImageView_cropFlipHorizontally = 15;
  public static final int CropImageView_cropFlipVertically = 16;
  public static final int CropImageView_cropGuidelines = 17;
  public static final int CropImageView_cropGuidelinesColor = 18;
  public static final int CropImageView_cropGuidelinesThickness = 19;
  public static final int CropImageView_cropInitialCropWindowPaddingRatio = 20;
  public static final int CropImageView_cropMaxCropResultHeightPX = 21;
  public static final int CropImageView_cropMaxCropResultWidthPX = 22;
  public static final int CropImageView_cropMaxZoom = 23;
  public static final int CropImageView_cropMinCropResultHeightPX = 24;
  public static final int CropImageView_cropMinCropResultWidthPX = 25;
  public static final int CropImageView_cropMinCropWindowHeight = 26;
  public static final int CropImageView_cropMinCropWindowWidth = 27;
  public static final int CropImageView_cropMultiTouchEnabled = 28;
  public static final int CropImageView_cropSaveBitmapToInstanceState = 29;
  public static final int CropImageView_cropScaleType = 30;
  public static final int CropImageView_cropShape = 31;
  public static final int CropImageView_cropShowCropOverlay = 32;
  public static final int CropImageView_cropShowLabel = 33;
  public static final int CropImageView_cropShowProgressBar = 34;
  public static final int CropImageView_cropSnapRadius = 35;
  public static final int CropImageView_cropTouchRadius = 36;
  /**
   * The three cropperLabel indices sort after the crop-prefixed names and end at 39, the last
   * position in the array.
   */
  public static final int CropImageView_cropperLabelText = 37;
  public static final int CropImageView_cropperLabelTextColor = 38;
  public static final int CropImageView_cropperLabelTextSize = 39;
  
  /**
   * Entry order must match the index constants above. The array is the lookup table, and the
   * constants are positions in it rather than ids themselves.
   */
  public static final int[] CropImageView = new int[] { 
      2130969053, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 
      2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 
      2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 
      2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118 };
  
  /**
   * The private constructor keeps the class a holder of constants only, since it cannot be
   * instantiated from outside.
   */
  private CropImageStyleable() {}
}

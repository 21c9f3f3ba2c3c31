/*
 * Re-exports the app's R.styleable entries for two custom views, CircleBorderView and
 * SemiCircularProgressView, under one class. Each int[] is an attribute set of the kind passed to
 * obtainStyledAttributes. Each int is an index into the TypedArray returned for its own view's
 * array, so an index only has meaning when paired with that array.
 */
package app.core;

/** Ids of the styleable attribute arrays and their indices that the code reads through this class. */
public final class StyleableAttrs {
  /**
   * The attribute set for CircleBorderView; the three indices after it read its background colour,
   * border colour and border width.
   */
  public static final int[] CircleBorderView = R.styleable.CircleBorderView;
  public static final int CircleBorderView_backgroundColor = R.styleable.CircleBorderView_backgroundColor;
  public static final int CircleBorderView_borderColor = R.styleable.CircleBorderView_borderColor;
  public static final int CircleBorderView_borderWidth = R.styleable.CircleBorderView_borderWidth;
  /**
   * The attribute set for SemiCircularProgressView, read with the thirteen indices after it.
   */
  public static final int[] SemiCircularProgressView = R.styleable.SemiCircularProgressView;
  public static final int SemiCircularProgressView_circular_backgroundColor = R.styleable.SemiCircularProgressView_circular_backgroundColor;
  public static final int SemiCircularProgressView_circular_barWidth = R.styleable.SemiCircularProgressView_circular_barWidth;
  public static final int SemiCircularProgressView_circular_labelEndText = R.styleable.SemiCircularProgressView_circular_labelEndText;
  public static final int SemiCircularProgressView_circular_labelStartText = R.styleable.SemiCircularProgressView_circular_labelStartText;
  public static final int SemiCircularProgressView_circular_labelValueTextColor = R.styleable.SemiCircularProgressView_circular_labelValueTextColor;
  public static final int SemiCircularProgressView_circular_labelValueTextSize = R.styleable.SemiCircularProgressView_circular_labelValueTextSize;
  public static final int SemiCircularProgressView_circular_textShadowColor = R.styleable.SemiCircularProgressView_circular_textShadowColor;
  public static final int SemiCircularProgressView_circular_textShadowDx = R.styleable.SemiCircularProgressView_circular_textShadowDx;
  public static final int SemiCircularProgressView_circular_textShadowDy = R.styleable.SemiCircularProgressView_circular_textShadowDy;
  public static final int SemiCircularProgressView_circular_textShadowRadius = R.styleable.SemiCircularProgressView_circular_textShadowRadius;
  public static final int SemiCircularProgressView_circular_textSize = R.styleable.SemiCircularProgressView_circular_textSize;
  public static final int SemiCircularProgressView_circular_textStyle = R.styleable.SemiCircularProgressView_circular_textStyle;
  public static final int SemiCircularProgressView_circular_text_color = R.styleable.SemiCircularProgressView_circular_text_color;

  /**
   * Holds only constants, so the private constructor keeps the class from being instantiated.
   */
  private StyleableAttrs() {
  }
}

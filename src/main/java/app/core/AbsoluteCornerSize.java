package app.core;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/** The {@link CornerSize} implementation determined by an absolute number. */
public final class AbsoluteCornerSize implements CornerSize {

  private final float target;

  public AbsoluteCornerSize(float target) {
    this.target = target;
  }

  /**
   * Returns a {@link AbsoluteCornerSize} created from a target {@link FixedCornerSize}.
   */
  public static AbsoluteCornerSize createFromCornerSize(@NonNull FixedCornerSize cornerSize) {
    return new AbsoluteCornerSize(cornerSize.getCornerSize());
  }

  /**
   * Return the size of the corner in pixel defined by this object for a given {@code rectangle}.
   *
   * @param rectangle The rectangle the corner is built for.
   * @return Size of the corner in pixel.
   */
  @Override
  public float getCornerSize(@NonNull RectF rectangle) {
    // Bounds the size to between 0 and half the shorter side. For example, a target of 30 on a
    // 40x100 rectangle gives 20, and a negative target gives 0.
    return ClampUtils.clamp(target, 0, getMaxCornerSize(rectangle));
  }

  private static float getMaxCornerSize(@NonNull RectF rectangle) {
    return Math.min(rectangle.width() / 2, rectangle.height() / 2);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize other = (AbsoluteCornerSize) obj;
    // Compares the raw target, not the clamped size, so equal objects can still give different
    // sizes on different rectangles.
    return target == other.target;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {target});
  }
}

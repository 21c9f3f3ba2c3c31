package app.core;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link CornerSize} that always returns the same value for {@link #getCornerSize()}.
 */
public final class FixedCornerSize implements CornerSize {
  /**
   * Size in pixels; the bounds passed to getCornerSize never change it.
   */
  private final float size;

  public FixedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) o;

    return size == that.size;

  }

  @Override
  public float getCornerSize(RectF bounds) {
    // `bounds` does not effect the corner size for this implementation.
    return size;
  }

  /** Returns the absolute corner size, in pixels. */
  public float getCornerSize() {
    return size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }

  @Override
  public String toString() {
    // Prints the raw float with a px suffix; for example, 4.0 becomes "4.0px".
    return getCornerSize() + "px";
  }
}

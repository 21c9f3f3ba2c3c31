/*
 * Builds a WindowInsetsAnimation.Bounds from a lower and an upper inset bound for window-insets
 * animations.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class WindowInsetsBoundsFactory {
   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }
}

/*
 * Static factory that builds a WindowInsetsAnimation from an insets type mask, an interpolator and
 * a duration in milliseconds.
 */
package app.core;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

// WindowInsetsAnimation is available from API level 30.
public abstract class InsetsAnimationCompat {

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}

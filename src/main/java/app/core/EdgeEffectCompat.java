/*
 * Single shared helper around EdgeEffect that tries each platform call and falls back when that
 * call throws, so callers get a result instead of an exception.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

final class EdgeEffectCompat {
    public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

    private EdgeEffectCompat() {
    }

    public final EdgeEffect create(Context context, AttributeSet attrs) {
        try {
            // If the attribute-based constructor throws, an effect built from the context alone is
            // returned.
            return new EdgeEffect(context, attrs);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public final float getDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable unused) {
            // A failed read reports zero distance.
            return 0.0F;
        }
    }

    public final float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        try {
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            // The older onPull is used instead, and the whole delta is reported as the distance consumed.
            effect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }
}

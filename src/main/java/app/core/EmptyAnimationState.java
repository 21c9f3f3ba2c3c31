/*
 * Provides one shared, stateless AnimationState for content that is not animating: fully opaque
 * and visible, at fraction zero with zero duration, and with source and target rulers that are
 * never provided. Use INSTANCE; the private constructor prevents other instances.
 */
package app.core;

import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.q0;

public final class EmptyAnimationState implements AnimationState {
    public static final int $stable = 0;
    public static final EmptyAnimationState INSTANCE = new EmptyAnimationState();

    private EmptyAnimationState() {
    }

    @Override
    public float getAlpha() {
        return 1.0f;
    }

    @Override
    public long getDurationMillis() {
        return 0L;
    }

    @Override
    public float getFraction() {
        return 0.0f;
    }

    @Override
    public RectRulers getSource() {
        return q0.getNeverProvidedRectRulers();
    }

    @Override
    public RectRulers getTarget() {
        return q0.getNeverProvidedRectRulers();
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}

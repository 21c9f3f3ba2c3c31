/*
 * Clips a modifier for a scrollable container, using a rectangle for vertical orientation and
 * ElevationShadowOutline for any other, and exposes a maximum supported elevation of 30 dp.
 */
package app.core;

public abstract class ScrollContainerKt {

    private static final float MaxSupportedElevation = Dp.constructor_impl(30f);

    public static final androidx.compose.ui.Modifier clipScrollableContainer(androidx.compose.ui.Modifier modifier, Orientation2 orientation) {
        return modifier.then(orientation == Orientation2.Vertical ? Clipping.clip(androidx.compose.ui.Modifier.Companion, RectangleShape.INSTANCE) : Clipping.clip(androidx.compose.ui.Modifier.Companion, ElevationShadowOutline.INSTANCE));
    }

    public static final float getMaxSupportedElevation() {
        return MaxSupportedElevation;
    }
}

/*
 * Supplies default factories that build drop and inner shadow painters from a shape and bounds,
 * plus a cache-clearing hook that does nothing unless overridden.
 */
package app.core;

public interface ShadowPainterProvider {
    public default DropShadowPainter createDropShadowPainter(ShadowShape shadowShape, ShadowBounds shadowBounds) {
        return new DropShadowPainter(shadowShape, shadowBounds);
    }

    public default InnerShadowPainter createInnerShadowPainter(ShadowShape shadowShape, ShadowBounds shadowBounds) {
        return new InnerShadowPainter(shadowShape, shadowBounds);
    }

    public default void clearCache() {
    }
}

/*
 * Static helpers for layout measurement. They subtract from a size constraint without underflow,
 * read a layout id from a measurable's parent data, and turn a missing placeable into zero width
 * or height.
 */
package app.core;

import kotlin.ranges.RangesKt;

public abstract class ConstraintLayoutUtilsKt {
    /**
     * Integer.MAX_VALUE stands for an unbounded constraint and is returned unchanged. Any other
     * value is reduced and clamped at zero: (100, 30) gives 70, and (20, 30) gives 0 rather than
     * -10.
     */
    public static final int subtractConstraintSafely(int maxConstraint, int offset) {
        return maxConstraint == Integer.MAX_VALUE ? maxConstraint : RangesKt.coerceAtLeast(maxConstraint - offset, 0);
    }

    /**
     * Yields null when the parent data is absent or is not a LayoutIdProvider.
     */
    public static final Object getLayoutId(MeasurableItem measurable) {
        Object parentData = measurable.getParentData();
        LayoutIdProvider provider;
        if (parentData instanceof LayoutIdProvider) {
            provider = (LayoutIdProvider) parentData;
        } else {
            provider = null;
        }

        return provider != null ? provider.getLayoutId() : null;
    }

    /**
     * A null receiver gives 0, so callers can add up sizes of optional children directly.
     */
    public static final int getWidthOrZero(androidx.compose.ui.layout.a0 $this$widthOrZero) {
        return $this$widthOrZero != null ? $this$widthOrZero.getWidth() : 0;
    }

    public static final int getHeightOrZero(androidx.compose.ui.layout.a0 $this$heightOrZero) {
        return $this$heightOrZero != null ? $this$heightOrZero.getHeight() : 0;
    }
}

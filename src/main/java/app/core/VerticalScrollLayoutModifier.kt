package app.core

import androidx.compose.ui.layout.MeasureScope
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * [LayoutModifier] that offsets the element based on [scrollerPosition] and position of the
 * cursor obtained from [textLayoutResultProvider]. The element is offset so that the top of
 * the cursor bounding box is always scrolled into view.
 */
private data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResultHolder?
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Measured with unbounded height so the child lays out all its text lines.
        val placeable =
            measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
        val width = placeable.width
        // Clamps the visible height to the constraint, e.g. content 900 and max 300 gives 300.
        val height = min(placeable.height, constraints.maxHeight)
        return layout(width, height) {
            val cursorRect = CursorRectUtils.getCursorRectInScroller(this,
                cursorOffset, transformedText,
                textLayoutResultProvider.invoke()?.value,
                isRtl = false,
                width
            )
            // Must update before placing, because the offset read below depends on it.
            scrollerPosition.update(
                Orientation.Vertical,
                cursorRect,
                height,
                placeable.height
            )
            // A negative offset shifts content up to keep the cursor visible.
            placeable.placeRelative(0, (-scrollerPosition.offset).roundToInt())
        }
    }

}

package app.core;

import kotlin.ranges.RangesKt;

public abstract class TextSelectionKt2 {
    // Measures at the offset itself or at the character before it, depending on the handle flags.
    public static final float getHorizontalPosition(TextLayoutData layout, int offset, boolean isStartHandle, boolean handlesCrossed) {
        // Clamped at 0 so that offset 0 never asks for the character at -1.
        return layout.getHorizontalPosition(offset, (isStartHandle && !handlesCrossed) || (!isStartHandle && handlesCrossed) ? layout.getBidiRunDirection(offset) == layout.getParagraphDirection(offset) : layout.getBidiRunDirection(Math.max(offset - 1, 0)) == layout.getParagraphDirection(offset));
    }

    public static final long getSelectionHandleCoordinates(TextLayoutData layout, int offset, boolean isStartHandle, boolean handlesCrossed) {
        int lineForOffset = layout.getLineForOffset(offset);
        // An offset whose line is at or beyond the line count gets the unspecified value instead
        // of coordinates.
        if (lineForOffset >= layout.getLineCount()) {
            return PackedOffset.Companion.getUnspecified_F1C5BW0();
        }
        // The high 32 bits of the size bound x and the low 32 bits bound y. A position outside the
        // layout is pulled back to its edge.
        float x = RangesKt.coerceIn(getHorizontalPosition(layout, offset, isStartHandle, handlesCrossed), 0.0f, (int) (layout.getSize_YbymL2g() >> 32));
        float y = RangesKt.coerceIn(layout.getLineBottom(lineForOffset), 0.0f, (int) (layout.getSize_YbymL2g() & 4294967295L));
        // x goes into the high 32 bits, y into the low 32 bits
        return PackedOffset.constructor_impl((long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 4294967295L);
    }
}

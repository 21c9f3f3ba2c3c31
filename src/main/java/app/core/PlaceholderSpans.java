/*
 * Turns timeline segments, each pairing a Placeholder with start and end offsets, into
 * PlaceholderSpan objects on a Spannable. For each segment, setPlaceholder clears conflicting
 * spans in its range. It then builds the span from the placeholder's width and height, a
 * density-times-font-scale factor and an alignment code. getSpanUnit and getSpanVerticalAlign
 * supply those integer codes.
 */
package app.core;

import android.text.Spannable;

import java.util.List;

public abstract class PlaceholderSpans {

    public static final void setPlaceholders(Spannable spannable, List<Timeline.Segment> placeholders,
                                             Density2 density) {
        // The size is read once and elements are fetched by index, so the list must not change
        // during the loop.
        int placeholdersSize = placeholders.size();
        for (int index = 0; index < placeholdersSize; index++) {
            Timeline.Segment timelineSegment = placeholders.get(index);
            // The first component is cast to Placeholder, so a segment holding anything else fails
            // with a ClassCastException.
            Placeholder placeholder = (Placeholder) timelineSegment.component1();
            int start = timelineSegment.component2();
            int end = timelineSegment.component3();
            setPlaceholder(spannable, placeholder, start, end, density);
        }
    }

    private static final void setPlaceholder(Spannable spannable, Placeholder placeholder, int start, int end,
                                             Density2 density) {
        // Spans already covering this range are removed before the placeholder is added
        for (Object oldSpan : spannable.getSpans(start, end, ConflictingSpan.class)) {
            spannable.removeSpan(oldSpan);
        }

        // The scale multiplies density by font scale; for example, density 2.0 with font scale 1.5
        // gives 3.0.
        SpannableExtensions.setSpan(spannable, new PlaceholderSpan(
                TextUnit.getValue_impl(placeholder.getWidth_XSAIIZE()),
                getSpanUnit(placeholder.getWidth_XSAIIZE()),
                TextUnit.getValue_impl(placeholder.getHeight_XSAIIZE()),
                getSpanUnit(placeholder.getHeight_XSAIIZE()),
                density.getDensity() * density.getFontScale(),
                getSpanVerticalAlign(placeholder.getPlaceholderVerticalAlign_J6kI3mc())
        ), start, end);
    }

    /**
     * Maps the seven alignments to codes 0 to 6 in the order tested, so Center gives 3; any other
     * value throws IllegalStateException.
     */
    private static final int getSpanVerticalAlign(int placeholderVerticalAlign) {
        PlaceholderVerticalAlign.Companion verticalAlignCompanion = PlaceholderVerticalAlign.Companion;
        if (PlaceholderVerticalAlign.equals_impl0(placeholderVerticalAlign, verticalAlignCompanion.getAboveBaseline_J6kI3mc())) {
            return 0;
        } else if (PlaceholderVerticalAlign.equals_impl0(placeholderVerticalAlign, verticalAlignCompanion.getTop_J6kI3mc())) {
            return 1;
        } else if (PlaceholderVerticalAlign.equals_impl0(placeholderVerticalAlign, verticalAlignCompanion.getBottom_J6kI3mc())) {
            return 2;
        } else if (PlaceholderVerticalAlign.equals_impl0(placeholderVerticalAlign, verticalAlignCompanion.getCenter_J6kI3mc())) {
            return 3;
        } else if (PlaceholderVerticalAlign.equals_impl0(placeholderVerticalAlign, verticalAlignCompanion.getTextTop_J6kI3mc())) {
            return 4;
        } else if (PlaceholderVerticalAlign.equals_impl0(placeholderVerticalAlign, verticalAlignCompanion.getTextBottom_J6kI3mc())) {
            return 5;
        } else if (PlaceholderVerticalAlign.equals_impl0(placeholderVerticalAlign, verticalAlignCompanion.getTextCenter_J6kI3mc())) {
            return 6;
        } else {
            throw new IllegalStateException("Invalid PlaceholderVerticalAlign");
        }
    }

    /**
     * Sp gives 0, Em gives 1, and every other unit type falls through to 2; for example, a 10.sp
     * width passes value 10 with unit 0.
     */
    private static final int getSpanUnit(long longVal) {
        long lvType = TextUnit.getType_UIouoOA(longVal);
        TextUnitType.Companion unitCompanion = TextUnitType.Companion;
        if (TextUnitType.equals_impl0(lvType, unitCompanion.getSp_UIouoOA())) {
            return 0;
        } else if (TextUnitType.equals_impl0(lvType, unitCompanion.getEm_UIouoOA())) {
            return 1;
        } else {
            return 2;
        }
    }
}

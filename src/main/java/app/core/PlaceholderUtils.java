/*
 * Picks the placeholder segments that fall inside one substring and rebases their offsets onto
 * that substring.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaceholderUtils {
    /**
     * Keeps input order. A segment that intersects the range without lying fully inside it throws;
     * each kept segment is shifted by substringStart, so with range 10–20 a segment at 12–15
     * becomes 2–5.
     */
    static final List<Timeline.Segment> getLocalPlaceholders(List<Timeline.Segment> placeholders, int substringStart, int substringEnd) {
        ArrayList<Timeline.Segment> result = new ArrayList<>(placeholders.size());
        int size = placeholders.size();
        for (int i = 0; i < size; i++) {
            Timeline.Segment placeholder = placeholders.get(i);
            if (RangeUtils.intersect(substringStart, substringEnd, placeholder.getStart(), placeholder.getEnd())) {
                if (!(substringStart <= placeholder.getStart() && placeholder.getEnd() <= substringEnd)) {
                    Preconditions9.throwIllegalArgumentException("placeholder can not overlap with paragraph.");
                }
                result.add(new Timeline.Segment(placeholder.getItem(), placeholder.getStart() - substringStart, placeholder.getEnd() - substringStart));
            }
        }
        return result;
    }
}

/*
 * Moves a packed text range so it still covers the same characters after another range of text has
 * been deleted.
 */
package app.core;

public abstract class TextRangeDeletion {
    public static final long updateRangeAfterDelete_pWDy79M(long $this$updateRangeAfterDelete_u2dpWDy79M, long otherRange) {
        long $this$updateRangeAfterDelete_u2dpWDy79M2 = $this$updateRangeAfterDelete_u2dpWDy79M;
        int start = TextRangeUtils.getMin_impl($this$updateRangeAfterDelete_u2dpWDy79M2);
        int end = TextRangeUtils.getMax_impl($this$updateRangeAfterDelete_u2dpWDy79M2);
        if (TextRangeUtils.intersects_5zc_tL8(otherRange, $this$updateRangeAfterDelete_u2dpWDy79M2)) {
            // The deletion covers this whole range, so it collapses to where the deletion began:
            // this [3,5] with deleted [2,6] gives [2,2].
            if (TextRangeUtils.contains_5zc_tL8(otherRange, $this$updateRangeAfterDelete_u2dpWDy79M2)) {
                start = TextRangeUtils.getMin_impl(otherRange);
                end = start;
            } else if (TextRangeUtils.contains_5zc_tL8($this$updateRangeAfterDelete_u2dpWDy79M2, otherRange)) {
                end -= TextRangeUtils.getLength_impl(otherRange);
            } else if (TextRangeUtils.contains_impl(otherRange, TextRangeUtils.getMin_impl($this$updateRangeAfterDelete_u2dpWDy79M2))) {
                start = TextRangeUtils.getMin_impl(otherRange);
                end -= TextRangeUtils.getLength_impl(otherRange);
            } else {
                end = TextRangeUtils.getMin_impl(otherRange);
            }
        } else if (TextRangeUtils.getMax_impl($this$updateRangeAfterDelete_u2dpWDy79M2) > TextRangeUtils.getMin_impl(otherRange)) {
            start = TextRangeUtils.getMin_impl($this$updateRangeAfterDelete_u2dpWDy79M2) - TextRangeUtils.getLength_impl(otherRange);
            end = TextRangeUtils.getMax_impl($this$updateRangeAfterDelete_u2dpWDy79M2) - TextRangeUtils.getLength_impl(otherRange);
        }
        return TextRanges.TextRange(start, end);
    }
}

/*
 * Returns where an alignment line sits for a layout wrapper. If the wrapper's measure result
 * already has the line, that value is used. Otherwise the child is asked for it; if the child has
 * it, the wrapper is placed again with placing flags set, and the child's position offset is added
 * to the child's value.
 */
package app.core;

public abstract class AlignmentLineCalculator {
    static final int calculateAlignmentAndPlaceChildAsNeeded(LayoutNodeWrapper layoutNodeWrapper, AlignmentLine alignmentLine) {
        LayoutNodeWrapper child = layoutNodeWrapper.getChild();
        // The child must be present; a null child is reported through Preconditions8 before any
        // lookup is done.
        if (!(child != null)) {
            Preconditions8.throwIllegalStateException("Child of " + layoutNodeWrapper + " cannot be null when calculating alignment line");
        }
        if (layoutNodeWrapper.getMeasureResult$ui_release().getAlignmentLines().containsKey(alignmentLine)) {
            Integer num = layoutNodeWrapper.getMeasureResult$ui_release().getAlignmentLines().get(alignmentLine);
            // A key mapped to null in the measure result is reported as Integer.MIN_VALUE, the
            // same value returned when the child lacks the line.
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        int i = child.get(alignmentLine);
        if (i == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // Both flags are true only around the replace$ui_release call and are reset afterwards, so
        // later placement runs with them cleared.
        child.setShallowPlacing$ui_release(true);
        layoutNodeWrapper.setPlacingForAlignment$ui_release(true);
        layoutNodeWrapper.replace$ui_release();
        child.setShallowPlacing$ui_release(false);
        layoutNodeWrapper.setPlacingForAlignment$ui_release(false);
        // IntPairFunctionState lines are offset by the child's y position and all others by x; for
        // example, a child value of 10 with the child at y 4 gives 14.
        return i + (alignmentLine instanceof IntPairFunctionState ? UnitResult.getY_impl(child.getPosition_nOcc_ac()) : UnitResult.getX_impl(child.getPosition_nOcc_ac()));
    }
}

/*
 * Constraint-layout widget group that lays out only its first child, stretching it to the group's
 * four edges. The group sizes itself from that child plus its padding.
 */
package app.core;

public class ConstraintHelperGroup extends ConstraintWidgetGroup {


    @Override
    public void addToSolver(LinearSystem system, boolean optimize) {
        super.addToSolver(system, optimize);
        if (mWidgetsCount > 0) {
            ConstraintWidget child = mWidgets[0];
            child.resetAllConstraints();
            child.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT);
            child.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT);
            child.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP);
            child.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM);
        }
    }

    @Override
    public void measure(int widthMode, int widthSize, int heightMode, int heightSize) {
        int minWidth = getPaddingLeft() + getPaddingRight();
        int minHeight = getPaddingTop() + getPaddingBottom();
        if (mWidgetsCount > 0) {
            minWidth += mWidgets[0].getWidth();
            minHeight += mWidgets[0].getHeight();
        }
        // getMinWidth and getMinHeight act as floors. Example: padding 8 and 8 with a 100-wide
        // child gives minWidth 116; AT_MOST 80 yields 80, UNSPECIFIED yields 116, EXACTLY keeps
        // widthSize, and any other mode yields 0.
        minWidth = Math.max(getMinWidth(), minWidth);
        minHeight = Math.max(getMinHeight(), minHeight);
        int width = widthSize, height = heightSize;
        // Modes follow MeasureSpec: EXACTLY (1073741824), AT_MOST (Integer.MIN_VALUE), UNSPECIFIED (0)
        if (widthMode != 1073741824) {
            if (widthMode == Integer.MIN_VALUE) {
                width = Math.min(minWidth, widthSize);
            } else if (widthMode == 0) {
                width = minWidth;
            } else {
                width = 0;
            }
        }
        if (heightMode != 1073741824) {
            if (heightMode == Integer.MIN_VALUE) {
                height = Math.min(minHeight, heightSize);
            } else if (heightMode == 0) {
                height = minHeight;
            } else {
                height = 0;
            }
        }
        setMeasure(width, height);
        setWidth(width);
        setHeight(height);
        // A solver callback is requested only when there is a child to follow.
        needsCallbackFromSolver(mWidgetsCount > 0);
    }
}

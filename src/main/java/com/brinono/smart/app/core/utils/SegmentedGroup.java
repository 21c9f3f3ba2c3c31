/*
 * Draws the radio buttons in this RadioGroup as one joined segmented control. After inflation, and
 * again after each tint change, every child gets a checked and an unchecked background chosen by
 * its position (left, middle, right, or a single default shape), plus a text color list built from
 * the current tint. The tint, the checked text color and the one-dp pixel size are shared by both
 * updateBackground methods. In edit mode init is skipped, so only text colors are set.
 */
package com.brinono.smart.app.core.utils;

import app.core.ColorResources2;
import androidx.core.content.ContextCompat;
import app.core.DrawableIds2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

public class SegmentedGroup extends RadioGroup {

    /**
     * -1 is 0xFFFFFFFF, which is opaque white, so checked segments show white text until the
     * two-argument setTintColor replaces it.
     */
    private int mCheckedTextColor = -1;
    private int mTintColor;
    private Resources resources;
    private int oneDP;


    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    private void init(Context context) {

        resources = getResources();
        mTintColor = ContextCompat.getColor(context, ColorResources2.btn_theme_color);
        // Converts 1 dp to whole pixels; for example, a density of 2.75 gives 2.75, which the int
        // cast truncates to 2.
        oneDP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist once inflation has finished, so the segments are first styled here.
        // Children added later are styled only when updateBackground runs again.
        updateBackground();
    }

    /**
     * Sets the background color for the segments when they are checked.
     */
    public void setTintColor(final int tintColor) {
        mTintColor = tintColor;
        updateBackground();
    }

    /**
     * Sets the colors for the segments.
     *
     * @param tintColor        background color for checked segment and stroke color for unchecked segments.
     * @param checkedTextColor text color for checked segments.
     */
    public void setTintColor(final int tintColor, final int checkedTextColor) {
        mTintColor = tintColor;
        mCheckedTextColor = checkedTextColor;
        updateBackground();
    }


    /**
     * With three children, child 0 gets the left shapes, child 1 the middle shapes and child 2 the
     * right shapes. Children 0 and 1 get a -1 dp right margin, so each stroke overlaps its
     * neighbour's instead of doubling. With no children nothing changes.
     */
    public void updateBackground() {
        final int count = super.getChildCount();
        if (count > 1) {
            // Overlap neighbouring segments by one dp
            View v = getChildAt(0);
            RadioGroup.LayoutParams childParam = (RadioGroup.LayoutParams) v.getLayoutParams();
            // The new params copy only width, height and weight, so any other margins the child
            // had are dropped.
            MarginLayoutParams params = new LayoutParams(childParam.width, childParam.height, childParam.weight);
            params.setMargins(0, 0, -oneDP, 0);
            v.setLayoutParams(params);
            updateBackground(getChildAt(0), DrawableIds2.radio_checked_left, DrawableIds2.radio_unchecked_left);
            for (int i = 1; i < count - 1; i++) {
                updateBackground(getChildAt(i), DrawableIds2.radio_checked_middle, DrawableIds2.radio_unchecked_middle);
                View childAt = getChildAt(i);
                RadioGroup.LayoutParams childParam1 = (RadioGroup.LayoutParams) childAt.getLayoutParams();
                MarginLayoutParams params1 = new LayoutParams(childParam1.width, childParam1.height, childParam1.weight);
                params1.setMargins(0, 0, -oneDP, 0);
                childAt.setLayoutParams(params1);
            }
            updateBackground(getChildAt(count - 1), DrawableIds2.radio_checked_right, DrawableIds2.radio_unchecked_right);
        } else if (count == 1) {
            updateBackground(getChildAt(0), DrawableIds2.radio_checked_default, DrawableIds2.radio_unchecked_default);
        }
    }

    /**
     * Every child must be a Button and both drawable ids must inflate to GradientDrawable, or the
     * casts throw ClassCastException.
     */
    private void updateBackground(View v, int checked, int unchecked) {
        // The first matching state set wins: a pressed segment is white, an idle unchecked one
        // uses the tint, and an idle checked one uses the checked text color.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{-android.R.attr.state_pressed, -android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_pressed, android.R.attr.state_checked}
                },
                new int[]{
                        Color.WHITE,
                        mTintColor,
                        mCheckedTextColor
                }
        );
        ((Button) v).setTextColor(colorStateList);
        if (!isInEditMode()) {
            // mutate gives this segment its own drawable state, so recoloring it leaves other
            // users of the same resource unchanged.
            Drawable checkedDrawable = resources.getDrawable(checked).mutate();
            Drawable uncheckedDrawable = resources.getDrawable(unchecked).mutate();
            ((GradientDrawable) checkedDrawable).setColor(mTintColor);
            ((GradientDrawable) uncheckedDrawable).setStroke(oneDP, mTintColor);
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            v.setBackgroundDrawable(stateListDrawable);
        }
    }
}

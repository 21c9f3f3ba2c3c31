/*
 * onMeasure scales the content height that FrameLayout measured by the expansion fraction, so each
 * layout pass during an animation grows or shrinks the frame. setExpansion serves both directions.
 * It cancels any running animator before starting the next one, which begins from the current
 * fraction, so a reversal midway continues without a jump.
 */
package com.brinono.smart.app.core.uiviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that folds its content away vertically. Collapsed it measures 0 high; expand and
 * collapse animate the height between 0 and the content's height when asked to.
 */
public class ExpandableLayout extends FrameLayout {
    private static final long DURATION = 300;

    /** 0 is fully collapsed, 1 fully expanded. */
    private float expansion = 1f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // e.g. content 200 px high at expansion 0.25 measures 50 px, while the children keep their
        // own measured size.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public boolean isExpanded() {
        // Any fraction above zero counts as expanded, so a collapse in progress reports true until
        // it ends.
        return expansion > 0f;
    }

    public void expand(boolean animate) {
        setExpansion(1f, animate);
    }

    public void collapse(boolean animate) {
        setExpansion(0f, animate);
    }

    private void setExpansion(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            expansion = target;
            requestLayout();
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            expansion = (float) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }
}

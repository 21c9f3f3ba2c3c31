/*
 * While started, runs an endless linear animation from 0 to 1 every three seconds and redraws
 * three filled rings at evenly staggered phases behind the children on each frame. start returns
 * early when already running, and stop can be called at any time. stop clears the phase, and
 * detaching from the window calls stop so the animator stops invalidating the view. The start,
 * stop and isStarted methods synchronize on the view.
 */
package com.brinono.app.cielohome.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * Pulse animation behind the Wi-Fi scanning icon: rings grow from the centre and fade out while
 * started. Children are laid out as in a RelativeLayout and drawn above the rings.
 */
public class PulsatorLayout extends RelativeLayout {

    private static final int PULSE_COUNT = 3;
    private static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulsatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0, 153, 204));
        setWillNotDraw(false);
    }

    public synchronized void start() {
        // isStarted looks at the animator, so a second start call while running does not create a
        // second animator.
        if (isStarted()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // Each frame stores the phase and invalidates the view; dispatchDraw reads that phase
            // when drawing the rings.
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public synchronized void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Once the animator is null, isStarted is false, so the invalidate redraws without any
        // rings.
        progress = 0f;
        invalidate();
    }

    public synchronized boolean isStarted() {
        return animator != null && animator.isStarted();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isStarted()) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float maxRadius = Math.min(cx, cy);
            // Rings are spread evenly over one period; each grows to the edge and fades as it grows.
            for (int i = 0; i < PULSE_COUNT; i++) {
                // At progress 0.5 the fractions are 0.5, about 0.83 and about 0.17. That gives
                // radii of one half, five sixths and one sixth of maxRadius, with alphas of about
                // 127, 42 and 212.
                float fraction = (progress + (float) i / PULSE_COUNT) % 1f;
                paint.setAlpha((int) (255 * (1f - fraction)));
                canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
            }
        }
        // The children are drawn after the rings, so they appear on top of them.
        super.dispatchDraw(canvas);
    }
}

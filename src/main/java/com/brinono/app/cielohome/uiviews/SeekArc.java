/*
 * Draws a 270-degree track with a progress arc and a thumb, turns touches into progress values and
 * reports them through OnSeekArcChangeListener. Three flags change both drawing and touch: pop
 * view shows a filled circle and swallows touches, vacation shows only the track and ignores
 * touch, and a cleared enabledUpdated greys the thumb and ignores touch. Apart from the clamp in
 * setMax, progress changes only through updateProgress, which keeps it within 0..max. The arc
 * rectangle is computed in onSizeChanged, so drawing and the touch mapping depend on a layout pass
 * having happened.
 */
package com.brinono.app.cielohome.uiviews;

import app.core.Colors;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Circular seek bar of the AC control screens. The arc covers 270 degrees with the gap at the
 * bottom; progress runs from 0 at the lower left to max at the lower right. The controllers set
 * the max to steps * 10 and read progress / 10 back as a temperature step.
 */
public class SeekArc extends View {
    /**
     * Canvas angles grow clockwise from three o'clock, so 135 degrees is the lower left. Because
     * 135 + 270 = 405, the arc ends at the lower right and leaves a 90-degree gap at the bottom.
     */
    private static final int START_ANGLE = 135;
    private static final int SWEEP_ANGLE = 270;

    private final RectF mArcRect = new RectF();
    private Paint mArcPaint;
    private Paint mProgressPaint;
    private Paint mThumbPaint;
    private Paint mLimitPaint;

    private int mMax = 100;
    private int mProgress = 0;
    /**
     * These three sizes are in dp until init multiplies them by the density; after that they hold
     * pixels. Each constructor calls init exactly once.
     */
    private int mArcWidth = 8;
    private int mProgressWidth = 12;
    private int mThumbRadius = 12;
    private int progressColor;
    private int arcColor;

    /** Set by setEnabledUpdated; when false the thumb is drawn in the track colour and touch is ignored. */
    private boolean enabledUpdated = true;
    /** While vacation mode is on only the track is drawn and touch is ignored. */
    private boolean vacationEnabled = false;
    /** While the pop view is shown the arc is drawn as a filled circle and touches are consumed without effect. */
    private boolean popViewEnabled = false;

    /** Touch is kept within rangeStart..rangeEnd (progress units) while rangeLimitEnabled is set. */
    private boolean rangeLimitEnabled = false;
    /**
     * rangeStart and rangeEnd are progress positions, used both for clamping touches and for
     * placing the labels; rangeMinValue and rangeMaxValue are only the numbers written at those
     * positions.
     */
    private int rangeStart;
    private int rangeEnd;
    private int rangeMinValue;
    private int rangeMaxValue;
    /**
     * Only hides the limit labels; the touch clamp still applies.
     */
    private boolean screenLess;

    /**
     * A single listener; while it is null, changes are still applied and drawn but are not
     * reported.
     */
    private OnSeekArcChangeListener mOnSeekArcChangeListener;

    public SeekArc(Context context) {
        super(context);
        init(context);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // On a screen with density 2 the track becomes 16 px wide, the progress stroke 24 px and
        // the thumb radius 24 px.
        final float density = context.getResources().getDisplayMetrics().density;
        progressColor = ContextCompat.getColor(context, Colors.color_progress);
        arcColor = ContextCompat.getColor(context, Colors.color_arc_thermostat);
        mArcWidth = (int) (mArcWidth * density);
        mProgressWidth = (int) (mProgressWidth * density);
        mThumbRadius = (int) (mThumbRadius * density);

        mArcPaint = new Paint();
        mArcPaint.setColor(arcColor);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(progressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mThumbPaint = new Paint();
        mThumbPaint.setColor(progressColor);
        mThumbPaint.setAntiAlias(true);
        mThumbPaint.setStyle(Paint.Style.FILL);

        mLimitPaint = new Paint();
        mLimitPaint.setColor(arcColor);
        mLimitPaint.setAntiAlias(true);
        mLimitPaint.setTextAlign(Paint.Align.CENTER);
        // The label size is 12 sp, scaled with scaledDensity so it follows the user's font size
        // setting.
        mLimitPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int min = Math.min(w, h);
        // The inset is half the thicker of the progress stroke and the thumb diameter, so neither
        // is cut off at the edge, plus the left padding on every side. Example at density 2 with
        // no padding: max(24, 48) / 2 = 24; a 300 by 400 view gives a diameter of 252, left 24 and
        // top 74.
        final int inset = Math.max(mProgressWidth, mThumbRadius * 2) / 2 + getPaddingLeft();
        final float diameter = min - 2f * inset;
        final float left = (w - diameter) / 2f;
        final float top = (h - diameter) / 2f;
        mArcRect.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pop view replaces the whole arc with a circle that fills the arc rectangle. The
        // thumb paint is recoloured here because an earlier draw may have left it in the track
        // colour.
        if (popViewEnabled) {
            mThumbPaint.setColor(progressColor);
            canvas.drawCircle(mArcRect.centerX(), mArcRect.centerY(), mArcRect.width() / 2f, mThumbPaint);
            return;
        }
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        if (vacationEnabled) {
            return;
        }
        if (rangeLimitEnabled && !screenLess) {
            drawLimitLabel(canvas, rangeStart, rangeMinValue);
            drawLimitLabel(canvas, rangeEnd, rangeMaxValue);
        }
        // With max 100 and progress 50 the sweep is 135 degrees, so the progress arc ends at 270
        // degrees, which is straight up.
        final float sweep = sweepFor(mProgress);
        mProgressPaint.setColor(enabledUpdated ? progressColor : arcColor);
        canvas.drawArc(mArcRect, START_ANGLE, sweep, false, mProgressPaint);

        // The thumb centre lies on the arc's circle at the end of the sweep. For a sweep of 135
        // the angle is 270 degrees, with cos 0 and sin -1, which puts the thumb at top centre.
        final double angle = Math.toRadians(START_ANGLE + sweep);
        final float radius = mArcRect.width() / 2f;
        mThumbPaint.setColor(enabledUpdated ? progressColor : arcColor);
        canvas.drawCircle((float) (mArcRect.centerX() + radius * Math.cos(angle)),
                (float) (mArcRect.centerY() + radius * Math.sin(angle)), mThumbRadius, mThumbPaint);
    }

    /** Writes a limit value just inside the arc at the given progress. */
    private void drawLimitLabel(Canvas canvas, int progress, int value) {
        final double angle = Math.toRadians(START_ANGLE + sweepFor(progress));
        // The radius is pulled in by two progress-stroke widths so the text sits inside the track.
        // The computed point is the text baseline, centred horizontally by the paint's alignment.
        final float radius = mArcRect.width() / 2f - mProgressWidth * 2;
        canvas.drawText(String.valueOf(value),
                (float) (mArcRect.centerX() + radius * Math.cos(angle)),
                (float) (mArcRect.centerY() + radius * Math.sin(angle)), mLimitPaint);
    }

    private float sweepFor(int progress) {
        // Clamps progress to 0..max before scaling, so range points beyond max pin to an end of
        // the arc. A max of zero or less gives no sweep instead of dividing by zero.
        return mMax <= 0 ? 0 : SWEEP_ANGLE * (Math.min(Math.max(progress, 0), mMax) / (float) mMax);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture, so nothing behind the view reacts while the
        // pop view is shown. Returning false below lets the gesture go to the views behind.
        if (popViewEnabled) {
            return true;
        }
        if (!isEnabled() || !enabledUpdated || vacationEnabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag while the finger moves around
                // the arc; the hold is released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mOnSeekArcChangeListener != null) {
                    mOnSeekArcChangeListener.onStartTrackingTouch(this);
                }
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            // The up position is applied before onStopTrackingTouch, so the listener sees the
            // final value first.
            case MotionEvent.ACTION_UP:
                updateOnTouch(event);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mOnSeekArcChangeListener != null) {
                    mOnSeekArcChangeListener.onStopTrackingTouch(this);
                }
                break;
            // A cancelled gesture keeps the value from the last move; progress is not updated.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mOnSeekArcChangeListener != null) {
                    mOnSeekArcChangeListener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Touches in the gap at the bottom are dropped; the rest map linearly onto 0..max. */
    private void updateOnTouch(MotionEvent event) {
        // With y growing downward, atan2 gives -180..180 degrees clockwise from three o'clock,
        // matching drawArc. A touch straight above the centre gives -90, then -225 after the
        // shift, then 135; with max 100 this rounds to progress 50.
        double degrees = Math.toDegrees(Math.atan2(event.getY() - mArcRect.centerY(), event.getX() - mArcRect.centerX()));
        degrees -= START_ANGLE;
        if (degrees < 0) {
            degrees += 360;
        }
        // Touches in the bottom gap, raw angles between 45 and 135, end up between 270 and 360
        // after the shift. They are dropped, so the thumb stays where it was.
        if (degrees > SWEEP_ANGLE) {
            return;
        }
        int progress = (int) Math.round(mMax * degrees / SWEEP_ANGLE);
        if (rangeLimitEnabled) {
            // Clamps to the limited span first; updateProgress then applies its own 0..max clamp.
            progress = Math.max(rangeStart, Math.min(rangeEnd, progress));
        }
        updateProgress(progress, true);
    }

    private void updateProgress(int progress, boolean fromUser) {
        progress = Math.max(0, Math.min(mMax, progress));
        // A drag that lands on the current value is not reported again, so repeated move events on
        // one step give a single callback. setProgress always notifies, with fromUser false, even
        // when the value is unchanged.
        if (progress == mProgress && fromUser) {
            return;
        }
        mProgress = progress;
        if (mOnSeekArcChangeListener != null) {
            mOnSeekArcChangeListener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // Lowering max below the current progress pulls progress down to max without calling the
        // listener. Set max before progress, because setProgress clamps against the max in force
        // at that moment.
        mMax = max;
        if (mProgress > mMax) {
            mProgress = mMax;
        }
        invalidate();
    }

    public void setProgressColor(int color) {
        // Stored only; the progress and thumb paints pick it up in the next onDraw, unless
        // enabledUpdated is false.
        progressColor = color;
        invalidate();
    }

    public void setEnabledUpdated(boolean enabled) {
        // Also gates touch: while false, onTouchEvent returns false.
        enabledUpdated = enabled;
        invalidate();
    }

    public void setVacationEnabled(boolean vacationEnabled) {
        this.vacationEnabled = vacationEnabled;
        invalidate();
    }

    public boolean isPopViewEnabled() {
        return popViewEnabled;
    }

    /** Opens or closes the set point's pop view; the listener shows or hides what goes with it (its +/- buttons). */
    public void setPopViewEnabled(boolean popViewEnabled) {
        // The listener is called on every call, even when the flag does not change.
        this.popViewEnabled = popViewEnabled;
        if (mOnSeekArcChangeListener != null) {
            mOnSeekArcChangeListener.onPopViewEnabled(popViewEnabled);
        }
        invalidate();
    }

    /**
     * Limits the touchable span to startPoint..endPoint (progress units) and labels its ends with
     * minValue and maxValue. Increment and minTemp are the scale those points were computed with;
     * screenless units show no labels.
     */
    public void setRangeLimit(boolean enabled, int startPoint, int endPoint, int minValue, int maxValue,
                              int increment, int minTemp, boolean screenLess) {
        // The current progress is not pulled into the new span; only later touches are clamped.
        this.rangeLimitEnabled = enabled;
        this.rangeStart = startPoint;
        this.rangeEnd = endPoint;
        this.rangeMinValue = minValue;
        this.rangeMaxValue = maxValue;
        this.screenLess = screenLess;
        invalidate();
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        mOnSeekArcChangeListener = listener;
    }

    /**
     * onProgressChanged comes from setProgress (fromUser false) and from touches (fromUser true).
     * The start and stop callbacks bracket a touch gesture, and a cancel also ends it with
     * onStopTrackingTouch.
     */
    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);

        void onPopViewEnabled(boolean popViewEnabled);
    }
}

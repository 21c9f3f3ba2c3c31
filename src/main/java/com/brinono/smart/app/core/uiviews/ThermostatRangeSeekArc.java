/*
 * Draws a thermostat dial: a 270-degree arc with one or two set points, a tick mark at each set
 * point and the mRoomTempThumb marker for a further value. It also turns drags on the set points
 * into new values, which it reports to a SeekArcListener. A touch is hit-tested against the thumb
 * positions that onDraw last computed, then turned from its direction around the centre into an
 * arc angle and from that into a value. In dual mode the new value is checked against the other
 * set point so the two stay at least mThreshold apart, and the other point is pushed along when
 * needed. Each set point is held as a value, a sweep in arc degrees and a polar angle in radians,
 * which setProgressDisplay and updateProgressState keep in step and onDraw reads. Sizes come from
 * onMeasure and onSizeChanged, and pop-up mode replaces the arc with a filled circle and swallows
 * all touches.
 */
package com.brinono.smart.app.core.uiviews;

import app.core.Colors;
import androidx.core.content.ContextCompat;
import app.core.Drawables;
import app.core.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ThermostatRangeSeekArc extends View {
    public static final int MIN = 0;
    public static final int MAX = 100;
    private static final int TEXT_SIZE_DEFAULT = 72;
    private static final int ANGLE_OFFSET = -90;
    /**
     * Returned by getProgressForAngle for a touch outside the arc; updateOnTouch compares against
     * it and drops the touch.
     */
    private static final int INVALID_VALUE = -1;
    int mLeftDielerColor;
    int mRightDielerColor;
    int progressColor;
    /**
     * Left set point as a polar angle in radians, counterclockwise from the positive x axis with y
     * pointing up; onDraw places the left thumb hit position at mCircleRadius along it.
     */
    private double mLeftAngle;
    Drawable mLeftThumbDrawable;
    private double mRightAngle;
    Drawable mRightThumbDrawable;
    public Drawable mRoomTempThumb;
    private boolean isDualMode = false;
    private Paint mArcRightPaint;
    private Paint mArcLeftPaint;
    /**
     * In dual mode any value other than 0, 1 or 2 leaves neither thumb selectable.
     */
    private int thumbEnabledPriority = 0; // 0 - Default 1 - Left only 2 - Right only
    private int mode = 0;
    /**
     * Minimum gap kept between the two set points in dual mode; setThreshold stores ten times its
     * argument, so 2 gives 20.
     */
    private float mThreshold = 20;
    private boolean isFahrenheit = false;
    /**
     * Chooses the filled part of the arc in dual mode: 1 fills up to the left point, 2 fills from
     * the right point to the end, anything else fills outside the left-to-right span.
     */
    private int heatingCoolingStatus = 0;
    private boolean isPopUpEnabled = false;
    private int mPadding;
    /**
     * With the defaults onDraw starts the arc at 45 - 90 + 180 = 135 canvas degrees (lower left)
     * and ends it at lower right, leaving the gap at the bottom.
     */
    private int mStartAngle = 45;
    private int mSweepAngle = 270;
    private int mRotation = 180;
    /**
     * Set point values; setProgressDisplay and init clamp them into [mMin, mMax].
     */
    private float mLeftProgressDisplay = 0;
    private float mRightProgressDisplay = 0;
    /**
     * mThumbProgress is the marker's value in [mMin, mMax]; mThumbProgressDisplay is the same
     * value as degrees along the arc.
     */
    private float mThumbProgressDisplay = 0;
    private float mThumbProgress = 0;
    /**
     * Degrees along the arc from its start to each set point, value divided by valuePerDegree;
     * onDraw uses them as arc sweeps and tick angles.
     */
    private float mLeftProgressSweep;
    private float mRightProgressSweep;

    private int mMin = 0;
    private float mMax = 100f;
    private Paint mProgressPaint;
    private Paint mArcPaint;
    private SeekArcListener mOnSeekBarChangeListener;
    private int touchSideType;
    /**
     * Pixel widths; init multiplies these defaults by screen density before styled attributes can
     * replace them.
     */
    private int mArcWidth = 8;
    private int mProgressWidth = 12;
    private int mCircleRadius;
    private boolean isMax = false;
    private boolean isMin = false;
    private RectF mArcRect = new RectF();
    private int mArcRadius = 0;
    /**
     * View centre from onMeasure; getTouchDegrees and the marker translation measure from here.
     */
    private int mTranslateX;
    private int mTranslateY;
    /**
     * Offset of the marker from the centre, computed by updateThumbPosition and onMeasure; onDraw
     * subtracts it from the centre.
     */
    private int mThumbXPos;
    private int mThumbYPos;
    /**
     * Touches closer than this to the centre are ignored by updateOnTouch; it starts at zero.
     */
    private float mTouchIgnoreRadius;
    /**
     * View centre from onSizeChanged; updateProgressState and onDraw measure thumb geometry from
     * here.
     */
    private int mCenterX;
    private int mCenterY;
    /**
     * Thumb hit positions in view pixels, written only by onDraw, so onTouchEvent tests against
     * the last drawn frame and sees zeros before the first draw.
     */
    private int mLeftThumbX;
    private int mLeftThumbY;
    private int mRightThumbX;
    private int mRightThumbY;
    /**
     * Set on ACTION_DOWN when a thumb is hit and cleared on ACTION_UP or ACTION_CANCEL;
     * ACTION_MOVE only moves the selected thumb.
     */
    private boolean mIsLeftThumbSelected = false;
    private boolean mIsRightThumbSelected = false;
    /**
     * mNobSize is the half-width of the square touch box around each thumb and the length of each
     * tick; mNobHeight is how far inside the arc radius the tick starts.
     */
    private int mNobSize = 0;
    private int mNobHeight = 0;
    private double mTouchAngle;
    /**
     * When false, getTouchDegrees mirrors touches horizontally.
     */
    private boolean mClockwise = true;

    public ThermostatRangeSeekArc(Context context) {
        super(context);
        init(context, null);
    }

    public ThermostatRangeSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Rebuilds mProgressPaint as a stroke on every arc-mode frame, so later changes to
     * progressColor and mProgressWidth show on the next draw.
     */
    private void drawProgressBorder() {
        // Progress
        mProgressPaint = new Paint();
        mProgressPaint.setColor(progressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
    }

    /**
     * Same as drawProgressBorder but with FILL style, so the 360-degree arc drawn in pop-up mode
     * becomes a solid disc.
     */
    private void drawProgressCircle() {
        // Progress
        mProgressPaint = new Paint();
        mProgressPaint.setColor(progressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setStrokeWidth(mProgressWidth);
    }

    /**
     * Arc degrees to the right set point, scaled by mMax alone: right 70 of 100 gives 270 * 0.7 =
     * 189.
     */
    private float getEndSweepAngel() {
        return (float) (mSweepAngle * (mRightProgressDisplay / mMax));

    }

    /**
     * Rounds angle times value-per-degree to a whole value and rejects anything below zero or
     * above mMax: with max 100, 135 degrees gives 50, while 300 degrees gives 111 and so
     * INVALID_VALUE.
     */
    private float getProgressForAngle(double angle) {
        int touchProgress = (int) Math.round(valuePerDegree() * angle);

        touchProgress = (touchProgress < 0) ? INVALID_VALUE : touchProgress;
        touchProgress = (touchProgress > mMax) ? INVALID_VALUE : touchProgress;
        return touchProgress;
    }

    /**
     * Arc degrees to the left set point, scaled like getEndSweepAngel: left 30 of 100 gives 81.
     */
    private float getStartSweepAngle() {
        return (float) (mSweepAngle * (mLeftProgressDisplay / mMax));
    }

    /**
     * mMax / mMax is one, so this is mSweepAngle, 270 by default.
     */
    private float getSweep() {
        return (float) (mSweepAngle * (mMax / mMax));
    }

    /**
     * atan2 works in screen coordinates (y down, clockwise); adding 90 and subtracting mRotation
     * turns straight up into 180, the result is wrapped into 0..360, and mStartAngle is removed.
     * With defaults, left of centre gives 45, above gives 135, right gives 225, and straight below
     * gives -45, which getProgressForAngle rejects.
     */
    private double getTouchDegrees(float xPos, float yPos) {
        float x = xPos - mTranslateX;
        float y = yPos - mTranslateY;
        // invert the x-coord if we are rotating anti-clockwise
        x = (mClockwise) ? x : -x;
        // convert to arc Angle
        double angle = Math.toDegrees(Math.atan2(y, x) + (Math.PI / 2) - Math.toRadians(mRotation));
        if (angle < 0) {
            angle = 360 + angle;
        }
        angle -= mStartAngle;
        return angle;
    }

    /**
     * Distance from the view centre, compared with mTouchIgnoreRadius.
     */
    private boolean ignoreTouch(float xPos, float yPos) {
        boolean ignore = false;
        float x = xPos - mTranslateX;
        float y = yPos - mTranslateY;
        float touchRadius = (float) Math.sqrt(((x * x) + (y * y)));
        if (touchRadius < mTouchIgnoreRadius) {
            ignore = true;
        }
        return ignore;
    }

    /**
     * The clamping and the sweep and angle steps come after the attribute read so they use the
     * final mMin and mMax.
     */
    private void init(Context context, AttributeSet attrs) {
        final float density = context.getResources().getDisplayMetrics().density;
        progressColor = ContextCompat.getColor(context, Colors.color_progress);
        int arcColor = ContextCompat.getColor(context, Colors.color_arc_thermostat);
        mProgressWidth = (int) (mProgressWidth * density);
        mArcWidth = (int) (mArcWidth * density);
        mLeftThumbDrawable = ContextCompat.getDrawable(context, Drawables.ic_dialer_dot_heat);
        mRightThumbDrawable = ContextCompat.getDrawable(context, Drawables.ic_dialer_dot_cool);
        mRoomTempThumb = ContextCompat.getDrawable(context, Drawables.ic_dialer_dot);
        // Bounds are centred on the origin so onDraw only has to translate the canvas to the
        // marker's position.
        int thumbHalfHeight = (int) (mRoomTempThumb.getIntrinsicHeight() / 2.0);
        int thumbHalfWidth = (int) (mRoomTempThumb.getIntrinsicWidth() / 2.0);
        mRoomTempThumb.setBounds(-thumbHalfWidth, -thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ThermostatRangeSeekArc, 0, 0);
            mLeftProgressDisplay = a.getFloat(Styleables.ThermostatRangeSeekArc_trs_left_progress, mLeftProgressDisplay);
            mRightProgressDisplay = a.getFloat(Styleables.ThermostatRangeSeekArc_trs_right_progress, mRightProgressDisplay);
            mNobSize = (int) a.getDimension(Styleables.ThermostatRangeSeekArc_trs_nob_size, mNobSize);
            mNobHeight = (int) a.getDimension(Styleables.ThermostatRangeSeekArc_trs_nob_height, mNobHeight);
            mMin = a.getInteger(Styleables.ThermostatRangeSeekArc_trs_min, mMin);
            mMax = a.getFloat(Styleables.ThermostatRangeSeekArc_trs_max, mMax);
            mProgressWidth = (int) a.getDimension(Styleables.ThermostatRangeSeekArc_trs_progressWidth, mProgressWidth);
            progressColor = a.getColor(Styleables.ThermostatRangeSeekArc_trs_progressColor, progressColor);
            mArcWidth = (int) a.getDimension(Styleables.ThermostatRangeSeekArc_trs_arcWidth, mArcWidth);
            arcColor = a.getColor(Styleables.ThermostatRangeSeekArc_trs_arcColor, arcColor);
            // Mean of the six padding values; onSizeChanged subtracts it from the arc diameter.
            mPadding = (getPaddingLeft() + getPaddingRight() + getPaddingBottom() + getPaddingTop() + getPaddingEnd() + getPaddingStart()) / 6;
            a.recycle();
        }
        mLeftProgressDisplay = Math.min(mLeftProgressDisplay, mMax);
        mLeftProgressDisplay = Math.max(mLeftProgressDisplay, mMin);

        mRightProgressDisplay = Math.min(mRightProgressDisplay, mMax);
        mRightProgressDisplay = Math.max(mRightProgressDisplay, mMin);
        // With the defaults, value 50 gives 50 / (100 / 270) = 135 degrees, and 90 - (45 + 135 +
        // 180) = -270 degrees, the same direction as +90, so the thumb sits at the top.
        mLeftProgressSweep = mLeftProgressDisplay / valuePerDegree();

        mLeftAngle = Math.toRadians(90 - (mStartAngle + mLeftProgressSweep + mRotation));

        mRightProgressSweep = mRightProgressDisplay / valuePerDegree();

        mRightAngle = Math.toRadians(90 - (mStartAngle + mRightProgressSweep + mRotation));

        // Arc
        mArcPaint = new Paint();
        mArcPaint.setColor(arcColor);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        // Progress
        mProgressPaint = new Paint();
        mProgressPaint.setColor(progressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);

        // The tick paints take mRightDielerColor and mLeftDielerColor, which hold zero (fully
        // transparent) until setProgressColor sets them and updates these paints.
        mArcRightPaint = new Paint();
        mArcRightPaint.setColor(mRightDielerColor);
        mArcRightPaint.setAntiAlias(true);
        mArcRightPaint.setStyle(Paint.Style.STROKE);
        mArcRightPaint.setStrokeWidth(mProgressWidth);
        mArcRightPaint.setStrokeCap(Paint.Cap.ROUND);

        mArcLeftPaint = new Paint();
        mArcLeftPaint.setColor(mLeftDielerColor);
        mArcLeftPaint.setAntiAlias(true);
        mArcLeftPaint.setStyle(Paint.Style.STROKE);
        mArcLeftPaint.setStrokeWidth(mProgressWidth);
        mArcLeftPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    /**
     * Rounds to the nearest half: 2.3 becomes 4.6, rounds to 5, then 2.5.
     */
    private double roundToFraction(double number) {
        return Math.round(number * 2) / 2.0;
    }

    /**
     * Used when the right thumb pushes the left one down; a push below mMin is skipped and the
     * left point stays where it was.
     */
    private void updateLeftThumbPosition(float i) {
        if (i < mMin)
            return;
        setProgressInvalid(i, false);
    }

    /**
     * Called on ACTION_DOWN and ACTION_MOVE for the selected thumb; a touch off the arc gives
     * INVALID_VALUE and changes nothing.
     */
    private void updateOnTouch(MotionEvent event, boolean isRightThumb) {
        boolean ignoreTouch = ignoreTouch(event.getX(), event.getY());
        if (ignoreTouch) {
            return;
        }
        setPressed(true);
        mTouchAngle = getTouchDegrees(event.getX(), event.getY());
        float progress = getProgressForAngle(mTouchAngle);
        if (progress != INVALID_VALUE) {
            updateProgressState(progress, (int) event.getX(), (int) event.getY(), isRightThumb);
        }
    }

    /**
     * Stores the value for one thumb, re-derives its sweep from the value, and calls the two-value
     * listener callback in dual mode or the one-value one otherwise. Unless pop-up mode is on, it
     * then refreshes the marker offset from mThumbProgress and redraws.
     */
    private void updateProgress(float i, boolean fromUser, boolean isRightThumb) {
        if (isDualMode()) {
            if (isRightThumb) {
                mRightProgressDisplay = i;
                mRightProgressSweep = mRightProgressDisplay / valuePerDegree();
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onSeekArcProgressChanged(mLeftProgressDisplay, mRightProgressDisplay, fromUser);
                }
            } else {
                mLeftProgressDisplay = i;
                mLeftProgressSweep = mLeftProgressDisplay / valuePerDegree();
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onSeekArcProgressChanged(mLeftProgressDisplay, mRightProgressDisplay, fromUser);
                }
            }
        } else {
            mLeftProgressDisplay = i;
            mLeftProgressSweep = mLeftProgressDisplay / valuePerDegree();
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener.onSeekArcProgressChanged(mLeftProgressDisplay, fromUser);
            }
        }

        if(!isPopUpEnabled) {
            // Passes false because invalidate follows.
            updateThumbPosition(mThumbProgress, false);
        }

        invalidate();
    }

    /**
     * In dual mode this first enforces the ordering and the mThreshold gap, then stores the exact
     * touch direction from mCenterX and mCenterY as the thumb's polar angle.
     */
    private void updateProgressState(float progress, int x, int y, boolean isRightThumb) {

        // yDiff is flipped so positive means above the centre, matching the counterclockwise
        // convention of onDraw's cos and sin.
        final int xDiff = (x - mCenterX);
        final int yDiff = (mCenterY - y);
        final double ydistance = Math.sqrt(Math.pow(xDiff, 2) + Math.pow(yDiff, 2));

        if (isDualMode()) {
            if (isRightThumb) {
                // The right point may not move below the left point or below mThreshold.
                if (progress < (mLeftProgressDisplay)) {
                    return;
                } else if (progress < mThreshold) {
                    return;
                }

                // Pushes the left point so the gap stays mThreshold: with threshold 20 and left
                // 40, moving right to 55 gives 55 <= 60, so left becomes 35.
                if (willLeftThumbProgressWillUpdate(progress)) {
                    updateLeftThumbPosition((progress - mThreshold));
                }

                // acos gives 0 to pi from the horizontal offset; a touch below the centre is
                // mirrored to negative, giving the full signed direction.
                mRightAngle = Math.acos(xDiff / ydistance);
                if (yDiff < 0) {
                    mRightAngle = -mRightAngle;
                }

                // updateProgress replaces this sweep with one taken from the rounded value, so the
                // arc and tick snap to whole values while the angle, used for the hit position,
                // keeps the exact touch direction.
                mRightProgressSweep = (float) ((90.0 - (mRightAngle * 180.0 / Math.PI)));
                if (mRightProgressSweep < 0) {
                    mRightProgressSweep += 360.0;
                }

                updateProgress(progress, true, true);

            } else {

                // The left point may not move above the right point or above mMax - mThreshold.
                if (progress > mRightProgressDisplay) {
                    return;
                } else if (progress > (mMax - mThreshold)) {
                    return;
                }

                // Mirror of the right-thumb push: with threshold 20 and right 70, moving left to
                // 60 gives 60 >= 50, so right becomes 80.
                if (willRightThumbProgressWillUpdate(progress)) {
                    updateRightThumbPosition((progress + mThreshold));
                }

                mLeftAngle = Math.acos(xDiff / ydistance);
                if (yDiff < 0) {
                    mLeftAngle = -mLeftAngle;
                }

                mLeftProgressSweep = (float) ((90.0 - (mLeftAngle * 180.0 / Math.PI)));
                if (mLeftProgressSweep < 0) {
                    mLeftProgressSweep += 360.0;
                }

                updateProgress(progress, true, false);

            }

        } else {
            // Single mode has no ordering or gap rule; only the left fields are driven.
            mLeftAngle = Math.acos(xDiff / ydistance);
            if (yDiff < 0) {
                mLeftAngle = -mLeftAngle;
            }
            mLeftProgressSweep = (float) ((90.0 - (mLeftAngle * 180.0 / Math.PI)));
            if (mLeftProgressSweep < 0) {
                mLeftProgressSweep += 360.0;
            }


            updateProgress(progress, true, false);
        }

    }

    /**
     * A push of the right point above mMax is skipped and the right point stays where it was.
     */
    private void updateRightThumbPosition(float i) {
        if (i > mMax)
            return;
        setProgressInvalid(i, true);
    }

    /**
     * Value units per arc degree: 100 / 270 is about 0.37. mMin does not enter, so values map as
     * if the arc began at zero.
     */
    private float valuePerDegree() {
        return mMax / mSweepAngle;
    }

    /**
     * True when a right-thumb value would come within mThreshold of the left point.
     */
    private boolean willLeftThumbProgressWillUpdate(float i) {
        return i <= (getLeftProgressDisplay() + mThreshold);
    }

    /**
     * True when a left-thumb value would come within mThreshold of the right point.
     */
    private boolean willRightThumbProgressWillUpdate(float i) {
        return i >= (getRightProgressDisplay() - mThreshold);
    }

    public double getLeftAngle() {
        return mLeftAngle;
    }

    public float getLeftProgressDisplay() {
        return mLeftProgressDisplay;
    }

    public float getMax() {
        return mMax;
    }

    public float getMin() {
        return mMin;
    }

    public double getRightAngle() {
        return mRightAngle;
    }

    public float getRightProgressDisplay() {
        return mRightProgressDisplay;
    }

    public void invalidateSeekArc() {
        invalidate();
    }

    public boolean isDualMode() {
        return isDualMode;
    }

    public boolean isHeatingEnabled() {
        return heatingEnabled;
    }

    /**
     * Stored from the showHeatCool argument of setPopUpEnabled.
     */
    private boolean heatingEnabled;

    public boolean isPopUpEnabled() {
        return isPopUpEnabled;
    }

    /**
     * Draws the arc, the filled part chosen by mode or heatingCoolingStatus, a tick at each set
     * point and the marker drawable. It also computes the thumb hit positions that onTouchEvent
     * reads, so those update only when a frame is drawn. Canvas angles run clockwise from three
     * o'clock.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int arcStart = mStartAngle - 90 + mRotation;
        int arcSweep = mSweepAngle;

        mLeftThumbX = (int) (mCenterX + mCircleRadius * Math.cos(mLeftAngle));
        mLeftThumbY = (int) (mCenterY - mCircleRadius * Math.sin(mLeftAngle));

        // Pop-up mode draws a filled disc in progressColor and swaps the marker for a transparent
        // drawable whose bounds use the full, not half, intrinsic size.
        if (isPopUpEnabled) {
            arcStart = 0;
            arcSweep = 360;
            drawProgressCircle();


            mRoomTempThumb = ContextCompat.getDrawable(getContext(), Drawables.transparentimage);
            int thumbHalfHeight = (int) (mRoomTempThumb.getIntrinsicHeight());
            int thumbHalfWidth = (int) (mRoomTempThumb.getIntrinsicWidth());
            mRoomTempThumb.setBounds(-thumbHalfWidth, -thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);

            canvas.drawArc(mArcRect, arcStart, arcSweep, false, mProgressPaint);
        } else {
            drawProgressBorder();
            if (isDualMode()) {
                if (heatingCoolingStatus == 1) {
                    canvas.drawArc(mArcRect, arcStart, arcSweep, false, mArcPaint);
                    // Draw Left Arc
                    canvas.drawArc(mArcRect, arcStart, mLeftProgressSweep, false, mProgressPaint);
                } else if (heatingCoolingStatus == 2) {
                    canvas.drawArc(mArcRect, arcStart, arcSweep, false, mArcPaint);
                    // Status 2 paints from the right point to the arc end: right 70 of 100 starts
                    // at 135 + 189 = 324 and runs 81 degrees.
                    canvas.drawArc(mArcRect, arcStart + getEndSweepAngel(), arcSweep - getEndSweepAngel(), false, mProgressPaint);
                } else {
                    // By default the whole arc gets progress paint, then the span between the two
                    // points is painted over in arc paint: left 30 and right 70 give a start of
                    // 135 + 81 = 216 and a span of 108 degrees.
                    canvas.drawArc(mArcRect, arcStart, arcSweep, false, mProgressPaint);
                    canvas.drawArc(mArcRect, arcStart + getStartSweepAngle(), getEndSweepAngel() - getStartSweepAngle(), false, mArcPaint);
                }

                // Ticks start mNobHeight inside the arc radius and run mNobSize outward.
                float rSubThumb = mCircleRadius - mNobHeight;
                mLeftThumbX = (int) (mCenterX + mCircleRadius * Math.cos(mLeftAngle));
                mLeftThumbY = (int) (mCenterY - mCircleRadius * Math.sin(mLeftAngle));

                // The tick angle is measured clockwise from twelve o'clock, hence sin for x and
                // minus cos for y: sweep 135 gives 45 + 135 + 180 = 360, a tick pointing straight
                // up at the top. The int cast drops fractional degrees.
                int progressLineAngle = (int) (mStartAngle + mLeftProgressSweep + mRotation);
                canvas.drawLine((float) (mCenterX + rSubThumb * Math.sin(Math.toRadians(progressLineAngle))), (float) (mCenterY - rSubThumb * Math.cos(Math.toRadians(progressLineAngle))), (float) (mCenterX + (rSubThumb + mNobSize) * Math.sin(Math.toRadians(progressLineAngle))), (float) (mCenterY - (rSubThumb + mNobSize) * Math.cos(Math.toRadians(progressLineAngle))), mArcLeftPaint);

                // Right thumb hit positions follow the right angle in dual mode.
                mRightThumbX = (int) (mCenterX + mCircleRadius * Math.cos(mRightAngle));
                mRightThumbY = (int) (mCenterY - mCircleRadius * Math.sin(mRightAngle));

                int progressRightLineAngle = (int) (mStartAngle + mRightProgressSweep + mRotation);
                canvas.drawLine((float) (mCenterX + rSubThumb * Math.sin(Math.toRadians(progressRightLineAngle))), (float) (mCenterY - rSubThumb * Math.cos(Math.toRadians(progressRightLineAngle))), (float) (mCenterX + (rSubThumb + mNobSize) * Math.sin(Math.toRadians(progressRightLineAngle))), (float) (mCenterY - (rSubThumb + mNobSize) * Math.cos(Math.toRadians(progressRightLineAngle))), mArcRightPaint);

            } else {
                // Mode 2 fills from the set point to the arc end; any other mode fills from the
                // arc start to the set point.
                if (mode == 2) {
                    canvas.drawArc(mArcRect, arcStart, arcSweep, false, mArcPaint);
                    canvas.drawArc(mArcRect, arcStart + getStartSweepAngle(), arcSweep - getStartSweepAngle(), false, mProgressPaint);
                } else {
                    canvas.drawArc(mArcRect, arcStart, arcSweep, false, mArcPaint);
                    canvas.drawArc(mArcRect, arcStart, mLeftProgressSweep, false, mProgressPaint);
                }
                float rSubThumb = mCircleRadius - mNobHeight;

                // Single mode has one thumb, so the right hit box shares the left position.
                mRightThumbX = mLeftThumbX;
                mRightThumbY = mLeftThumbY;

                final int progressLineAngle = (int) (mStartAngle + mLeftProgressSweep + mRotation);
                // Single mode draws its tick with mArcRightPaint.
                canvas.drawLine((float) (mCenterX + rSubThumb * Math.sin(Math.toRadians(progressLineAngle))), (float) (mCenterY - rSubThumb * Math.cos(Math.toRadians(progressLineAngle))), (float) (mCenterX + (rSubThumb + mNobSize) * Math.sin(Math.toRadians(progressLineAngle))), (float) (mCenterY - (rSubThumb + mNobSize) * Math.cos(Math.toRadians(progressLineAngle))), mArcRightPaint);
            }
            // Reloaded on every frame so the marker returns to the normal drawable and half-size
            // bounds after pop-up mode swapped it.
            mRoomTempThumb = ContextCompat.getDrawable(getContext(), Drawables.ic_dialer_dot);
            int thumbHalfHeight = (int) (mRoomTempThumb.getIntrinsicHeight() / 2.0);
            int thumbHalfWidth = (int) (mRoomTempThumb.getIntrinsicWidth() / 2.0);
            mRoomTempThumb.setBounds(-thumbHalfWidth, -thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);
        }
        // Moves the origin to the marker position: for value 50, mThumbXPos is 0 and mThumbYPos
        // equals mArcRadius, so the marker lands at the top.
        canvas.translate(mTranslateX - mThumbXPos, mTranslateY - mThumbYPos);
        mRoomTempThumb.draw(canvas);
    }



    /**
     * Takes the view centre and a square arc rectangle inset by the left padding, and recomputes
     * the marker offset from the stored marker degrees. onSizeChanged also sets mArcRect, using
     * mPadding, and whichever runs later decides the drawn arc.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int height = getDefaultSize(getSuggestedMinimumHeight(),
                heightMeasureSpec);
        final int width = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        final int min = Math.min(width, height);

        mTranslateX = (int) (width * 0.5f);
        mTranslateY = (int) (height * 0.5f);
        final int arcDiameter = min - getPaddingLeft();
        mArcRadius = arcDiameter / 2;
        final float top = height / 2 - (arcDiameter / 2);
        final float left = width / 2 - (arcDiameter / 2);
        mArcRect.set(left, top, left + arcDiameter, top + arcDiameter);

        // Same angle as updateThumbPosition: marker degrees + 45 + 180 + 90, so value 0 gives 315
        // and value 50 gives 450, that is 90.
        int arcStart = (int) mThumbProgressDisplay + mStartAngle + mRotation + 90;
        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(arcStart)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(arcStart)));
    }

    /**
     * Sets mCenterX, mCenterY, mCircleRadius and mArcRect from the new size, using the smaller
     * side less mPadding as the diameter.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        final int min = Math.min(w, h);
        float top;
        float left;
        int arcDiameter;

        final int xpad = (w - min) / 2;
        final int ypad = (h - min) / 2;

        // Works out to half the size: w 400 and h 300 give min 300 and xpad 50, then 350/2 + 50/2
        // = 200 and 300/2 + 0 = 150.
        final int xCenter = (xpad + min) / 2 + (w - (xpad + min)) / 2;
        final int yCenter = (ypad + min) / 2 + (h - (ypad + min)) / 2;

        mCenterX = xCenter;
        mCenterY = yCenter;

        arcDiameter = min - mPadding;
        top = h / 2 - (arcDiameter / 2.0f);
        left = w / 2 - (arcDiameter / 2.0f);
        mArcRect.set(left, top, left + arcDiameter, top + arcDiameter);

        mCircleRadius = (int) (arcDiameter / 2.0f);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Hit-tests ACTION_DOWN against a square of half-side mNobSize around each thumb's last drawn
     * position, drags the selected thumb on ACTION_MOVE, and ends the drag on ACTION_UP or
     * ACTION_CANCEL. Every event is consumed, including a down that hits nothing; in pop-up mode
     * nothing else happens.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isPopUpEnabled)
            return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final int mX = (int) event.getX(); // get the X position of touch
                final int mY = (int) event.getY(); // get the Y position of touch

                if (isDualMode()) {
                    // Left is tested first, so overlapping thumbs select the left one.
                    if (thumbEnabledPriority == 0) {

                        if ((mX < mLeftThumbX + mNobSize && mX > mLeftThumbX - mNobSize) && (mY < mLeftThumbY + mNobSize && mY > mLeftThumbY - mNobSize)) {
                            // Stops a scrolling parent from taking over the gesture during the
                            // drag.
                            getParent().requestDisallowInterceptTouchEvent(true);
                            mIsLeftThumbSelected = true;
                            updateOnTouch(event, false);
                            if (mOnSeekBarChangeListener != null) {
                                mOnSeekBarChangeListener.onStartTrackingTouch(this);
                            }
                            return true;
                        }

                        if ((mX < mRightThumbX + mNobSize && mX > mRightThumbX - mNobSize) && (mY < mRightThumbY + mNobSize && mY > mRightThumbY - mNobSize)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                            mIsRightThumbSelected = true;
                            updateOnTouch(event, true);
                            if (mOnSeekBarChangeListener != null) {
                                mOnSeekBarChangeListener.onStartTrackingTouch(this);
                            }
                            return true;
                        }
                    } else {
                        // Priority 1 tests only the left thumb and 2 only the right; these
                        // branches fall through to the shared return true.
                        if (thumbEnabledPriority == 1) {

                            if ((mX < mLeftThumbX + mNobSize && mX > mLeftThumbX - mNobSize) && (mY < mLeftThumbY + mNobSize && mY > mLeftThumbY - mNobSize)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                                mIsLeftThumbSelected = true;
                                updateOnTouch(event, false);
                                if (mOnSeekBarChangeListener != null) {
                                    mOnSeekBarChangeListener.onStartTrackingTouch(this);
                                }
                            }

                        } else if (thumbEnabledPriority == 2) {

                            if ((mX < mRightThumbX + mNobSize && mX > mRightThumbX - mNobSize) && (mY < mRightThumbY + mNobSize && mY > mRightThumbY - mNobSize)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                                mIsRightThumbSelected = true;
                                updateOnTouch(event, true);
                                if (mOnSeekBarChangeListener != null) {
                                    mOnSeekBarChangeListener.onStartTrackingTouch(this);
                                }
                            }

                        }
                    }
                } else {

                    // Both boxes sit at the same spot in single mode, so the left test wins
                    // whenever either would match.
                    if ((mX < mLeftThumbX + mNobSize && mX > mLeftThumbX - mNobSize) && (mY < mLeftThumbY + mNobSize && mY > mLeftThumbY - mNobSize)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        mIsLeftThumbSelected = true;
                        updateOnTouch(event, false);
                        if (mOnSeekBarChangeListener != null) {
                            mOnSeekBarChangeListener.onStartTrackingTouch(this);
                        }
                        return true;
                    }

                    if ((mX < mRightThumbX + mNobSize && mX > mRightThumbX - mNobSize) && (mY < mRightThumbY + mNobSize && mY > mRightThumbY - mNobSize)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        mIsRightThumbSelected = true;
                        updateOnTouch(event, true);
                        if (mOnSeekBarChangeListener != null) {
                            mOnSeekBarChangeListener.onStartTrackingTouch(this);
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsLeftThumbSelected) {
                    updateOnTouch(event, false);
                } else if (mIsRightThumbSelected) {
                    updateOnTouch(event, true);
                }
                break;
            // The listener is told only if a thumb was selected, and its third argument is false
            // here.
            case MotionEvent.ACTION_UP:

                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);

                if (mIsLeftThumbSelected || mIsRightThumbSelected) {
                    mIsLeftThumbSelected = false;
                    mIsRightThumbSelected = false;
                    if (mOnSeekBarChangeListener != null) {
                        mOnSeekBarChangeListener.onStopTrackingTouch(mLeftProgressDisplay, mRightProgressDisplay, false, this);
                    }
                }
                break;

            // Like ACTION_UP, cancel clears the selection flags and notifies the listener.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);

                getParent().requestDisallowInterceptTouchEvent(false);

                if (mIsLeftThumbSelected || mIsRightThumbSelected) {
                    mIsLeftThumbSelected = false;
                    mIsRightThumbSelected = false;
                    if (mOnSeekBarChangeListener != null) {
                        mOnSeekBarChangeListener.onStopTrackingTouch(mLeftProgressDisplay, mRightProgressDisplay, false, this);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Updates mArcPaint at once; onDraw does not rebuild this paint.
     */
    public void setArcWidth(int mArcWidth) {
        this.mArcWidth = mArcWidth;
        mArcPaint.setStrokeWidth(mArcWidth);
    }

    /**
     * Only stores the flag; no redraw is requested.
     */
    public void setDualMode(boolean dualMode) {
        isDualMode = dualMode;
    }

    public void setHeatingCoolingStatus(int heatingCoolingStatus) {
        this.heatingCoolingStatus = heatingCoolingStatus;
    }

    /**
     * Clamps through setProgressDisplay and updates the angle, with no listener call and no
     * redraw.
     */
    public void setLeftProgressDisplay(float mLeftProgressDisplay) {
        this.mLeftProgressDisplay = mLeftProgressDisplay;
        this.setProgressDisplay(mLeftProgressDisplay, false);
    }

    public void setLeftThumbDrawable(Drawable mLeftThumbDrawable) {
        this.mLeftThumbDrawable = mLeftThumbDrawable;
    }

    /**
     * Only stores the bound; sweeps and angles already derived keep their values until the set
     * points are set again.
     */
    public void setMax(float mMax) {
        this.mMax = mMax;
    }

    public void setMin(int mMin) {
        this.mMin = mMin;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Turning pop-up off drops any thumb selection. The listener is called without a null check,
     * so setSeekBarChangeListener must come first. postInvalidate allows this to be called from a
     * non-UI thread.
     */
    public void setPopUpEnabled(boolean popUpEnabled, boolean showHeatCool, int progressColor, int type, boolean isTenFtPopup, boolean isMoveable) {
        isPopUpEnabled = popUpEnabled;
        if (!isPopUpEnabled) {
            mIsLeftThumbSelected = false;
            mIsRightThumbSelected = false;
        }
        this.progressColor = progressColor;
        this.heatingEnabled = showHeatCool;
        this.touchSideType = type;
        postInvalidate();
        mOnSeekBarChangeListener.onPopUpEnabled(popUpEnabled);
    }

    /**
     * mProgressPaint gets the color now but onDraw rebuilds it from progressColor anyway; the two
     * tick paints keep these colors.
     */
    public void setProgressColor(int progressColor, int mRightColor, int mLeftColor) {
        this.progressColor = progressColor;
        this.mRightDielerColor = mRightColor;
        this.mLeftDielerColor = mLeftColor;
        mProgressPaint.setColor(progressColor);
        mArcRightPaint.setColor(mRightDielerColor);
        mArcLeftPaint.setColor(mLeftDielerColor);
    }

    /**
     * Clamps the value into [mMin, mMax], then derives sweep and polar angle as init does; it
     * neither notifies nor redraws.
     */
    public void setProgressDisplay(float i, boolean isRightThumb) {

        if (isRightThumb) {
            mRightProgressDisplay = i;
            mRightProgressDisplay = Math.min(mRightProgressDisplay, mMax);
            mRightProgressDisplay = Math.max(mRightProgressDisplay, mMin);
            mRightProgressSweep = mRightProgressDisplay / valuePerDegree();
            mRightAngle = Math.toRadians(90 - (mStartAngle + mRightProgressSweep + mRotation));

        } else {
            mLeftProgressDisplay = i;
            mLeftProgressDisplay = Math.min(mLeftProgressDisplay, mMax);
            mLeftProgressDisplay = Math.max(mLeftProgressDisplay, mMin);
            mLeftProgressSweep = mLeftProgressDisplay / valuePerDegree();
            mLeftAngle = Math.toRadians(90 - (mStartAngle + mLeftProgressSweep + mRotation));

        }
    }

    public void setProgressDisplayAndInvalidate(float leftValue, float rightValue) {

        this.setProgressDisplay(leftValue, false);
        this.setProgressDisplay(rightValue, true);

        invalidate();
    }

    /**
     * Like setProgressDisplay, but also calls the listener callback that matches the mode with
     * fromUser false, then redraws. The thumb pushes in updateProgressState go through here.
     */
    public void setProgressInvalid(float i, boolean isRightThumb) {
        if (isRightThumb) {
            this.setProgressDisplay(i, true);

            if (mOnSeekBarChangeListener != null) {
                if (isDualMode()) {
                    mOnSeekBarChangeListener.onSeekArcProgressChanged(mLeftProgressDisplay, mRightProgressDisplay, false);
                } else {
                    mOnSeekBarChangeListener.onSeekArcProgressChanged(mLeftProgressDisplay, false);
                }
            }

        } else {
            this.setProgressDisplay(i, false);

            if (mOnSeekBarChangeListener != null) {
                if (isDualMode()) {
                    mOnSeekBarChangeListener.onSeekArcProgressChanged(mLeftProgressDisplay, mRightProgressDisplay, false);
                } else {
                    mOnSeekBarChangeListener.onSeekArcProgressChanged(mLeftProgressDisplay, false);
                }
            }

        }



        invalidate();
    }

    /**
     * onDraw rebuilds mProgressPaint from this width on every frame, but the tick paints keep the
     * width set in init.
     */
    public void setProgressWidth(int mProgressWidth) {
        this.mProgressWidth = mProgressWidth;
    }

    public void setRightProgressDisplay(float mRightProgressDisplay) {
        this.mRightProgressDisplay = mRightProgressDisplay;
        this.setProgressDisplay(mRightProgressDisplay, true);
    }

    public void setRightThumbDrawable(Drawable mRightThumbDrawable) {
        this.mRightThumbDrawable = mRightThumbDrawable;
    }

    public void setSeekBarChangeListener(SeekArcListener mSeekBarChangeListener) {
        this.mOnSeekBarChangeListener = mSeekBarChangeListener;
    }

    /**
     * Arguments up to 1 give 10; larger ones are multiplied by ten, so 2 gives 20 and 1.5 gives
     * 15.
     */
    public void setThreshold(float threshold) {
        if (threshold <= 1)
            mThreshold = 10;
        else
            mThreshold = threshold * 10;
    }

    public void setThumbEnabledPriority(int priority) {
        this.thumbEnabledPriority = priority;
    }

    /**
     * Clamps the marker value, turns it into arc degrees and then into an offset on mArcRadius.
     * Before onMeasure sets mArcRadius the offset is zero, and onMeasure recomputes it from the
     * stored degrees. Value 50 of 100 gives 135 degrees, 135 + 315 = 450, offset (0, mArcRadius).
     */
    public void updateThumbPosition(float progress, boolean invalidate) {
        mThumbProgress = progress;
        mThumbProgress = Math.min(mThumbProgress, mMax);
        mThumbProgress = Math.max(mThumbProgress, mMin);
        mThumbProgressDisplay = mThumbProgress / valuePerDegree();
        int arcStart = (int) ((mThumbProgressDisplay + mStartAngle + mRotation + 90.0f));
        mThumbXPos = (int) (mArcRadius * Math.cos(Math.toRadians(arcStart)));
        mThumbYPos = (int) (mArcRadius * Math.sin(Math.toRadians(arcStart)));

        if (invalidate) {
            invalidate();
        }
    }

    /**
     * The two-value progress callback serves dual mode and the one-value one single mode, with
     * fromUser true only for drags; onStopTrackingTouch always gets both values.
     */
    public interface SeekArcListener {
        void onPopUpEnabled(boolean isPopupEnable);

        void onSeekArcProgressChanged(float leftValue, float rightValue, boolean fromUser);

        void onSeekArcProgressChanged(float value, boolean fromUser);

        void onStartTrackingTouch(ThermostatRangeSeekArc seekArc);

        void onStopTrackingTouch(float leftValue, float rightValue, boolean value, ThermostatRangeSeekArc seekArc);
    }
}

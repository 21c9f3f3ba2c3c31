/*
 * Circular timer dial drawn as a ring with a progress arc and a draggable thumb, reporting an
 * hours-and-minutes value through OnTimerChangeListener. A drag that starts on the thumb goes from
 * onTouchEvent to updateProgressState, which turns the touch point into mAngle, a clockwise sweep
 * from 12 o'clock and a progress value, then to updateProgress, which updates totalHrs,
 * mProgressDisplay and the isMin/isMax latches, notifies the listener and triggers onDraw. In the
 * default mode one turn spans 0 to 59 minutes and crossing 12 o'clock adds or removes an hour, up
 * to 24; in SMART_REMOTE mode one turn spans the whole range set by setEnumAddDeviceType. Values
 * set from code go through setProgressDisplay, which recomputes the sweep and thumb angle, and the
 * update methods also disable touch until resetValues or setEnabled(true).
 */
package com.brinono.app.cielohome.utils;

import androidx.core.content.ContextCompat;
import app.core.ThermostatStyleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;

public class CircleSeekBarTimerUtils extends View {

    /**
     * Returned by getProgressForAngle and stored in mPreviousProgress as -1 after an int cast;
     * comparisons with int progress values promote the int back to float.
     */
    private static final float INVALID_VALUE = -1f; // invalid value flag
    /**
     * Canvas.drawArc measures 0 degrees at 3 o'clock, so -90 starts the progress arc at 12
     * o'clock.
     */
    private static final int ANGLE_OFFSET = -90; // degree
    private static final int TEXT_SIZE_DEFAULT = 72; // Default text size (px)
    public static final int MIN = 0;
    /**
     * Default range for one turn of the dial; with max 59 each degree is worth 59/360, about
     * 0.164.
     */
    public static final int MAX = 59; // setting minutes


    /**
     * these values with (back)ground or (fore)ground
     */
    private int mProgressDisplay = 0; // Display the progress
    private int mMin = MIN; // min progress = 0
    private int mMax = MAX; // max progress = 59
    /**
     * Granularity used to round values down as progress - progress % mStep; SMART_REMOTE drags
     * with a listener set switch it between 30 and 60.
     */
    private int mStep = 1; // step (step/max)
    private int mArcWidth = 8; // Circle width (px)
    private int mProgressWidth = 12; // Circle progress width (px)
    private int progressColor;
    /**
     * Hour count reported to the listener; in the default mode it changes when a drag crosses 12
     * o'clock, in SMART_REMOTE drags it is recomputed from progress by calculateHrsAndMinutes.
     */
    private int totalHrs = 0;
    private int totalMinutes = 0;

    /**
     * others
     */
    private int mCenterX; // center X
    private int mCenterY; // center Y
    private Paint mArcPaint; // Paint of arc (Circle)
    private Paint mProgressPaint; // Paint of progress
    /**
     * Degrees of the progress arc measured clockwise from 12 o'clock, 0 to 360.
     */
    private float mProgressSweep; // check sweep
    private RectF mArcRect = new RectF(); // rectangle of circle (arc)
    private int mTextSize = TEXT_SIZE_DEFAULT; // text size (px)
    private Paint mTextPaint; // Paint of text
    private Rect mTextRect = new Rect();
    /**
     * Ring radius in px, set in onSizeChanged; ignoreTouch rejects touches closer to the center
     * than this.
     */
    private int mCircleRadius;
    private boolean mIsShowText = false; // Is display progress text?
    private boolean isEnabled = true;
    /**
     * Average of the six padding values, subtracted from the diameter in onSizeChanged.
     */
    private int mPadding;
    Drawable mThumbDrawable;
    /**
     * Thumb center in px as last drawn by onDraw; ACTION_DOWN hit-tests against it.
     */
    private int mThumbX;
    private int mThumbY;
    private boolean mIsThumbSelected = false;
    private int mThumbSize = 50;
    /**
     * Thumb position in radians, counterclockwise from 3 o'clock with y pointing up, which is why
     * onDraw subtracts the sine from mCenterY.
     */
    private double mAngle;
    /**
     * Count of updateProgress calls since the last tracking reset; the first call only records
     * mCurrentProgress, so wrap detection needs at least two samples.
     */
    private int mUpdateTimes = 0;
    /**
     * Progress of the sample before mCurrentProgress, or -1 when no earlier sample is recorded.
     */
    private int mPreviousProgress = -1;
    private int mCurrentProgress = 0;
    /**
     * Latches set when the value is pinned at the top or bottom of the range; updateProgress uses
     * them to skip repeated wrap handling and clears them on the release conditions it checks.
     */
    private boolean isMax = false;
    private boolean isMin = false;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private OnTimerChangeListener mOnSeekBarChangeListener;

    public CircleSeekBarTimerUtils(Context context) {
        super(context);
        init(context, null);
    }

    public CircleSeekBarTimerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Splits a minute count into hours and remainder, for example 750 gives 12 h 30 min.
     */
    private void calculateHrsAndMinutes(int value) {
        totalHrs = value / 60;
        totalMinutes = value % 60;
    }

    /**
     * Chooses the thumb drawable from a mode name compared without case: auto, heat, fan and dry
     * get their own icons, and null, blank or any other name gets the timer icon.
     */
    private Drawable getBgColorCodeViaMode(Context mContext, String mode) {
        if (mode == null) {
            return ContextCompat.getDrawable(mContext, R.drawable.ic_svg_timer_temp);
        } else if (mode.trim().isEmpty()) {
            return ContextCompat.getDrawable(mContext, R.drawable.ic_svg_timer_temp);
        } else {
            switch (mode.toLowerCase()) {
                case "auto":
                    return ContextCompat.getDrawable(mContext, R.drawable.ic_svg_timer_node_auto);
                case "heat":
                    return ContextCompat.getDrawable(mContext, R.drawable.ic_svg_timer_node_heat);
                case "fan":
                    return ContextCompat.getDrawable(mContext, R.drawable.ic_svg_timer_node_fan);
                case "dry":
                    return ContextCompat.getDrawable(mContext, R.drawable.ic_svg_timer_node_dry);
                default:
                    return ContextCompat.getDrawable(mContext, R.drawable.ic_svg_timer_temp);
            }
        }
    }


    /**
     * Maps a clockwise angle in degrees to progress, returning -1 below zero or above mMax; with
     * max 59, 90 degrees gives round(14.75) = 15.
     */
    private int getProgressForAngle(double angle) {
        int touchProgress = (int) Math.round(valuePerDegree() * angle);
        touchProgress = touchProgress < 0 ? (int) INVALID_VALUE : touchProgress;
        if (touchProgress > mMax) {
            touchProgress = (int) INVALID_VALUE;
        }
        return touchProgress;
    }


    /**
     * Returns the touch direction in degrees clockwise from 12 o'clock: atan2 on screen
     * coordinates gives -90 straight up, the added 90 moves that to 0, the view's rotation is
     * subtracted and negatives are shifted by 360.
     */
    private double getTouchDegrees(float xPos, float yPos) {
        float x = xPos - mCenterX;
        float y = yPos - mCenterY;
        //angle in radians
        double angleRadians = Math.atan2(y, x) + (90 * Math.PI / 180) - Math.toRadians(getRotation());
        double angleDegrees = Math.toDegrees(angleRadians);
        if (angleDegrees < 0) angleDegrees += 360;
        return angleDegrees;
    }

    /**
     * True when the straight-line distance from the center is less than the ring radius.
     */
    private boolean ignoreTouch(float xPos, float yPos) {
        boolean ignore = false;
        float x = xPos - mCenterX;
        float y = yPos - mCenterY;
        float touchRadius = (float) Math.sqrt(((x * x) + (y * y)));
        if (touchRadius < mCircleRadius) {
            ignore = true;
        }
        return ignore;
    }

    /**
     * Builds the paints from defaults scaled by screen density, lets XML attributes override them,
     * then clamps the start progress and derives the sweep and thumb angle from it.
     */
    private void init(Context context, AttributeSet attrs) {

        /** << Use default value that is got by dp >> **/
        final float scale = context.getResources().getDisplayMetrics().density;

        int arcColor = ContextCompat.getColor(context, R.color.color_arc); // Arc (Circle) color
        int textColor = ContextCompat.getColor(context, R.color.color_text);// text color
        // Defaults are in dp; with density 2 the progress stroke becomes 24 px, the arc 16 px and
        // the text 144 px.
        mProgressWidth = (int) (mProgressWidth * scale); // progress width of arc (Circle) (dp)
        mArcWidth = (int) (mArcWidth * scale); // width of arc (Circle) (dp)
        mTextSize = (int) (mTextSize * scale); // text size (dp)

        mThumbDrawable = ContextCompat.getDrawable(context, R.drawable.ic_circle_seekbar);

        /** get value from attr.xml */
        if (attrs != null) {

            // Attribute initialization
            final TypedArray a = context.obtainStyledAttributes(attrs, ThermostatStyleables.CircleSeekBarTimerUtils, 0, 0);

            Drawable thumbDrawable = a.getDrawable(R.styleable.CircleSeekBarTimerUtils_thumb);
            if (thumbDrawable != null) {
                mThumbDrawable = thumbDrawable;
            }

            mProgressDisplay = a.getInteger(R.styleable.CircleSeekBarTimerUtils_progress, mProgressDisplay);

            mThumbSize = a.getDimensionPixelSize(R.styleable.CircleSeekBarTimerUtils_thumbSize, 50);
            mMin = a.getInteger(R.styleable.CircleSeekBarTimerUtils_min, mMin);
            mMax = a.getInteger(R.styleable.CircleSeekBarTimerUtils_max, mMax);
            mStep = a.getInteger(R.styleable.CircleSeekBarTimerUtils_step, mStep);
            mTextSize = (int) a.getDimension(R.styleable.CircleSeekBarTimerUtils_textSize, mTextSize);
            textColor = a.getColor(R.styleable.CircleSeekBarTimerUtils_textColor, textColor);
            mIsShowText = a.getBoolean(R.styleable.CircleSeekBarTimerUtils_isShowText, mIsShowText);
            mProgressWidth = (int) a.getDimension(R.styleable.CircleSeekBarTimerUtils_progressWidth, mProgressWidth);
            mArcWidth = (int) a.getDimension(R.styleable.CircleSeekBarTimerUtils_arcWidth, mArcWidth);
            arcColor = a.getColor(R.styleable.CircleSeekBarTimerUtils_arcColor, arcColor);

            // The padding average is computed only on this path, so a view built from code keeps
            // mPadding at 0.
            mPadding = (getPaddingLeft() + getPaddingRight() + getPaddingBottom() + getPaddingTop() + getPaddingEnd() + getPaddingStart()) / 6;

            // set recycle value
            a.recycle();
        }

        // Clamping into [mMin, mMax] before deriving the sweep keeps the arc within one full turn.
        mProgressDisplay = (mProgressDisplay > mMax) ? mMax : mProgressDisplay;
        mProgressDisplay = (mProgressDisplay < mMin) ? mMin : mProgressDisplay;
        // Inverse of valuePerDegree: with max 59 a progress of 30 gives about 183 degrees, and the
        // thumb angle that follows is 90 minus that in radians, just past 6 o'clock.
        mProgressSweep = mProgressDisplay / valuePerDegree();

        /** << Substitution >> **/
        mAngle = Math.PI / 2 - mProgressSweep * Math.PI / 180;
        // Converts the sweep back to progress so drag tracking starts from the displayed value.
        mCurrentProgress = Math.round(mProgressSweep * valuePerDegree());

        // Circle color
        mArcPaint = new Paint();
        mArcPaint.setColor(arcColor);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);

        // progress color
        mProgressPaint = new Paint();
        // progressColor holds its field default here; setProgressColor later sets both the field
        // and this paint.
        mProgressPaint.setColor(progressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);

        // text color
        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(mTextSize);
    }

    /**
     * Applies one progress sample from a drag and notifies the listener; each mode keeps its own
     * rules for crossing 12 o'clock, comparing mPreviousProgress and mCurrentProgress to see the
     * direction of the jump.
     */
    private void updateProgress(int progress, boolean fromUser) {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            // Top zone for wrap detection; with mMax 1470 this is (int) 1396.5 = 1396.
            int maxValue = ((int) (mMax * 0.95));
            mUpdateTimes++;

            // A first sample landing in the top zone is dropped, so a drag cannot start already
            // past the end.
            if (progress != INVALID_VALUE && (progress <= maxValue || mPreviousProgress != INVALID_VALUE)) {
                //calculate previous progress
                if (mUpdateTimes == 1) {
                    mCurrentProgress = progress;
                } else {
                    mPreviousProgress = mCurrentProgress;
                    mCurrentProgress = progress;
                }
                /** update the mProgressAngle value **/
                mProgressDisplay = progress - (progress % mStep);
                // Wrap checks run only from the second sample and while neither latch is set.
                if (mUpdateTimes > 1 && !isMin && !isMax) {
                    // A jump from the top zone down to 0..3 means the drag went clockwise past 12
                    // o'clock, so the value pins at mMax with a full arc.
                    if ((mPreviousProgress >= maxValue) && (mCurrentProgress <= 3) && (mPreviousProgress > mCurrentProgress)) { //max=1470
                        isMax = true;
                        mProgressDisplay = mMax;
                        mProgressSweep = 360;
                        progress = mMax;

                        if (mOnSeekBarChangeListener != null) {
                            calculateHrsAndMinutes(mProgressDisplay);
                            mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, totalMinutes, fromUser);
                        }
                        invalidate();
                    } else if (((mCurrentProgress >= maxValue) && (mPreviousProgress <= 3) && (mCurrentProgress > mPreviousProgress)) || (mCurrentProgress <= mMin)) { // Min = 0
                        isMin = true;
                        progress = mMin;
                        mProgressDisplay = progress;
                        mProgressSweep = progress / valuePerDegree();

                        if (mOnSeekBarChangeListener != null) {
                            calculateHrsAndMinutes(mProgressDisplay);
                            mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, totalMinutes, fromUser);
                        }
                        invalidate();
                    }
                } else {
                    // Dragging back counterclockwise while still in the top zone releases the max
                    // latch.
                    if (isMax && (mCurrentProgress < mPreviousProgress) && (mCurrentProgress >= maxValue)) {
                        isMax = false;
                    }
                    // Moving clockwise while still within 0..3 releases the min latch.
                    if (isMin && (mPreviousProgress < mCurrentProgress) && (mPreviousProgress <= 3) && (mCurrentProgress <= 3) && (mProgressDisplay >= mMin)) {
                        isMin = false;
                    }
                }

                // check minimum or maximum progress
                if (progress > mMax) {
                    progress = mMax;
                }
                if (progress < mMin) {
                    progress = mMin;
                }

                // The step depends on the hours from the previous calculation: at the max pin 1470
                // first gives 24 h 30 min, then the step of 60 rounds it to 1440, reported as 24 h
                // 0 min.
                if (mOnSeekBarChangeListener != null) {
                    if (totalHrs >= 12) {
                        mStep = 60;
                    } else {
                        mStep = 30;
                    }
                    calculateHrsAndMinutes(progress - (progress % mStep));
                    mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, totalMinutes, fromUser);
                }

                invalidate();
            }
        } else {

            // Here mMax is the minute range, so with 59 both thresholds are (int) 56.05 = 56.
            int maxValue = ((int) (mMax * 0.95));
            int initialLoad = ((int) (mMax * 0.95));
            mUpdateTimes++;

            // As in the other mode, a first sample above the top zone is dropped.
            if (progress != INVALID_VALUE && !(progress > maxValue && mPreviousProgress == INVALID_VALUE)) {
                //calculate previous progress

                if (mUpdateTimes == 1) {
                    mCurrentProgress = progress;
                } else {
                    mPreviousProgress = mCurrentProgress;
                    mCurrentProgress = progress;
                }

                // Two zero samples in a row carry no movement and are skipped.
                if (mCurrentProgress != 0 || mPreviousProgress != 0) {
                    // Wrap checks are skipped on the first sample and when both latches are set.
                    if (mUpdateTimes > 1 && (!isMin || !isMax)) {
                        // Clockwise crossing of 12 o'clock, for example 58 then 2: one hour is
                        // added and the minutes take the new sample.
                        if ((mPreviousProgress >= maxValue) && (mCurrentProgress <= 3) && (mPreviousProgress > mCurrentProgress)) {
                            /** Forward time **/
                            progress = mCurrentProgress;
                            mProgressDisplay = progress - (progress % mStep);
                            isMax = false;
                            totalHrs = totalHrs + 1;
                            // At 24 hours the dial pins to 24:00, resets the sample history and
                            // reports through setProgressDisplayAndInvalidate.
                            if (totalHrs >= 24) {
                                totalHrs = 24;
                                isMax = true;
                                mPreviousProgress = (int) INVALID_VALUE;
                                progress = 0;
                                mCurrentProgress = progress;
                                mUpdateTimes = 1;
                                mProgressDisplay = 0;
                                setProgressDisplayAndInvalidate(mProgressDisplay);
                            } else {
                                if (mOnSeekBarChangeListener != null) {
                                    // Minutes here are the raw sample, not rounded to mStep.
                                    mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, progress, fromUser);
                                }
                                invalidate();
                            }
                        } else if (((mCurrentProgress >= initialLoad) && (mPreviousProgress <= 0) && (mCurrentProgress > mPreviousProgress)) || isBetween(mCurrentProgress, mPreviousProgress)) {
                            /** Reverse Time */
                            progress = mCurrentProgress;
                            mProgressDisplay = progress - (progress % mStep);
                            // Reverse crossing, seen as a jump from 0 up into the top zone or from
                            // 0..20 into 40..59, for example 2 then 57: an hour is removed, or
                            // with no hours left the value pins at 0:00 and the min latch is set.
                            if (totalHrs > 0) {
                                totalHrs = totalHrs - 1;
                                isMin = false;
                                isMax = false;
                            } else {
                                isMin = true;
                                isMax = false;
                                progress = mMin;
                                mProgressDisplay = progress;
                                mUpdateTimes = 1;
                                mPreviousProgress = (int) INVALID_VALUE;
                                mCurrentProgress = progress;
                                setProgressDisplayAndInvalidate(getProgressDisplay());
                                if (mOnSeekBarChangeListener != null) {
                                    mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, progress, fromUser);
                                }
                                invalidate();
                            }
                        } else {
                            // With the min latch set, a counterclockwise move at 0 hours to 40 or
                            // below releases it.
                            if (isMin && (mCurrentProgress < mPreviousProgress) && (totalHrs == 0) && (mCurrentProgress <= 40)) {
                                isMin = false;
                            }
                        }
                    } else {
                        // Release checks used on the first sample or when both latches are set, as
                        // in the other mode but with 0 as the bottom zone.
                        if (isMax && (mCurrentProgress < mPreviousProgress) && (mCurrentProgress >= maxValue)) {
                            isMax = false;
                        }
                        if (isMin && (mPreviousProgress < mCurrentProgress) && (mPreviousProgress <= 0) && (mCurrentProgress <= 0) && (mProgressDisplay >= mMin)) {
                            isMin = false;
                        }
                    }

                    // Normal report, skipped when the max latch is set or the min latch holds the
                    // dial at 0 hours; minutes are rounded down to mStep.
                    if (!isMax && ((totalHrs > 0) || !isMin)) {
                        mProgressDisplay = progress - (progress % mStep);
                        if (progress > mMax) {
                            progress = mMax;
                        }
                        if (progress < mMin) {
                            progress = mMin;
                        }
                        if (mOnSeekBarChangeListener != null) {
                            mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, progress - (progress % mStep), fromUser);
                        }
                        invalidate();
                    } else if (!isMin && ((totalHrs < 24 && totalHrs > 1) || !isMax)) {
                        mProgressDisplay = progress - (progress % mStep);
                        if (progress > mMax) {
                            progress = mMax;
                        }
                        if (progress < mMin) {
                            progress = mMin;
                        }
                        if (mOnSeekBarChangeListener != null) {
                            mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, progress - (progress % mStep), fromUser);
                        }
                        invalidate();
                    } else if (mCurrentProgress > mPreviousProgress && (mCurrentProgress <= maxValue)) {
                        if (totalHrs == 0) {
                            mProgressDisplay = progress - (progress % mStep);
                            if (mOnSeekBarChangeListener != null) {
                                mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, progress - (progress % mStep), fromUser);
                            }
                            invalidate();
                        }
                    }

                }
            }

        }
    }

    /**
     * True for a jump from 0..20 to 40..59, read as a counterclockwise crossing of 12 o'clock; the
     * bounds are fixed and do not follow mMax.
     */
    public boolean isBetween(int mCurrentProgress, int mPreviousProgress) {
        return mCurrentProgress <= 59 && mCurrentProgress >= 40 && mPreviousProgress >= 0 && mPreviousProgress <= 20;
    }

    /**
     * acos of the x offset over the distance gives 0 to pi, negated below the center; the sweep is
     * 90 minus that in degrees, so right is 90, bottom 180 and left 270, and progress is sweep
     * times valuePerDegree.
     */
    private void updateProgressState(int x, int y) {
        int xMinusCentre = x - mCenterX;
        int centerMinusY = mCenterY - y;
        double distanceToCenter = Math.sqrt(Math.pow(xMinusCentre, 2) + (Math.pow(centerMinusY, 2)));
        mAngle = Math.acos(xMinusCentre / distanceToCenter);
        if (centerMinusY < 0) {
            mAngle *= -1;
        }
        mProgressSweep = (float) (90 - (mAngle * 180 / Math.PI));
        if (mProgressSweep < 0) {
            mProgressSweep += 360;
        }
        int progress = Math.round(mProgressSweep * valuePerDegree());
        updateProgress(progress, true);
    }

    /**
     * Progress per degree of sweep; it reads mMax on each call, so a range change through
     * setEnumAddDeviceType affects only sweeps computed afterwards.
     */
    private float valuePerDegree() {
        return (float) (mMax) / 360;
    }


    public double getAngle() {
        return mAngle;
    }

    /**
     * Last raw drag sample, not rounded to mStep.
     */
    public float getCurrentProgress() {
        return mCurrentProgress;
    }

    public boolean getEnabled() {
        return isEnabled;
    }

    public int getMax() {
        return mMax;
    }

    public int getMin() {
        return mMin;
    }


    /**
     * get currently obtained value
     **/
    public int getProgressDisplay() {
        return this.mProgressDisplay;
    }

    public int getStep() {
        return mStep;
    }

    /**
     * True for touches inside the ring radius or at an angle that maps outside 0..mMax.
     */
    protected boolean isUnwantedTouch(MotionEvent event) {

        return (ignoreTouch(event.getX(), event.getY()) || (getProgressForAngle(getTouchDegrees(event.getX(), event.getY())) == INVALID_VALUE));

    }

    /**
     * Draws the ring, then the progress arc from 12 o'clock, then the thumb at mAngle; the thumb
     * center is saved for the next ACTION_DOWN hit test.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mArcPaint);
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            canvas.drawArc(mArcRect, ANGLE_OFFSET, mProgressSweep, false, mProgressPaint); // progress
        } else {
            // With one or more hours the ring shows full, since the sweep covers only the minutes.
            if (totalHrs > 0) {
                // circle
                canvas.drawArc(mArcRect, ANGLE_OFFSET, 360, false, mProgressPaint); // progress
            } else {
                // circle
                canvas.drawArc(mArcRect, ANGLE_OFFSET, mProgressSweep, false, mProgressPaint); // progress
            }
        }


        /** checking thumb position **/
        mThumbX = (int) (mCenterX + mCircleRadius * Math.cos(mAngle));
        mThumbY = (int) (mCenterY - mCircleRadius * Math.sin(mAngle));
        // The thumb is a square of mThumbSize px centered on the ring.
        mThumbDrawable.setBounds(mThumbX - mThumbSize / 2, mThumbY - mThumbSize / 2, mThumbX + mThumbSize / 2, mThumbY + mThumbSize / 2);
        mThumbDrawable.draw(canvas);
    }

    /**
     * Centers a square of the smaller side; for 400x300 px with padding 20 the center is (200,
     * 150), the radius 140 and the arc bounds run from (60, 10) to (340, 290).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        final int minValue = Math.min(w, h);
        final int xOffset = (w - minValue) / 2;
        final int yOffset = (h - minValue) / 2;
        final int end = xOffset + minValue;
        final int bottom = yOffset + minValue;


        /** << get circle's center by calculating >> **/
        mCenterX = end / 2 + (w - end) / 2;
        mCenterY = bottom / 2 + (h - bottom) / 2;
        float diameter = minValue - mPadding;
        float relativeRadius = diameter / 2;
        mCircleRadius = (int) relativeRadius;

        /** << Substitution >> **/
        float topY = (h / 2) - relativeRadius;
        float leftY = (w / 2) - relativeRadius;
        float rightY = leftY + diameter;
        float bottomY = topY + diameter;
        mArcRect.set(leftY, topY, rightY, bottomY); // circle
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Consumes every event; a drag starts only on ACTION_DOWN near the thumb, and ACTION_UP or
     * ACTION_CANCEL call onTimerTrackEnded with the raw sample as minutes whether or not a drag
     * was active.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit box reaches mThumbSize px on each side of the thumb center, twice the
                // drawn thumb size.
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                // only start tracking when the touch lands on the thumb
                if (!((eventX < (mThumbX + mThumbSize) && eventX > (mThumbX - mThumbSize)) && (eventY < (mThumbY + mThumbSize) && eventY > (mThumbY - mThumbSize)))) {
                    break;
                }
                // This keeps a scrolling parent from taking over the gesture while the thumb is
                // dragged. It is released on ACTION_UP or ACTION_CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                mIsThumbSelected = true;
                updateProgressState(eventX, eventY);
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onTimerTrackStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsThumbSelected) {
                    updateProgressState((int) event.getX(), (int) event.getY());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                mIsThumbSelected = false;
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onTimerTrackEnded(this, totalHrs, mCurrentProgress);
                }
                break;
        }

        return true;
    }

    /**
     * Clears hours, latches and value, re-enables touch and reports 0:00 to the listener.
     */
    public void resetValues() {
        totalHrs = 0;
        totalMinutes = 0;
        mProgressDisplay = 0;
        isMax = false;
        isMin = false;
        isEnabled = true;
        setProgressDisplayAndInvalidate(0);
    }

    /**
     * Takes effect on the next redraw; no invalidate is issued here.
     */
    public void setArcWidth(int mArcWidth) {
        this.mArcWidth = mArcWidth;
        mArcPaint.setStrokeWidth(mArcWidth);
    }

    /**
     * Stores the flag only; View's own enabled state is left unchanged, and onTouchEvent reads
     * this flag.
     */
    @Override
    public void setEnabled(boolean mIsShowText) {
        this.isEnabled = mIsShowText;
    }


    /**
     * SMART_REMOTE switches to a 0..1470 range with step 30 so one turn covers the whole timer;
     * other types keep the current range. Call before setting progress, since existing sweep
     * values were computed with the old range.
     */
    public void setEnumAddDeviceType(EnumAddDeviceType enumAddDeviceType) {
        this.enumAddDeviceType = enumAddDeviceType;
        if (this.enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            this.mMax = 1470;
            this.mStep = 30;
        }
    }

    public void setIsShowText(boolean isShowText) {
        this.mIsShowText = isShowText;
    }


    /**
     * set progress color
     */
    public void setProgressColor(Context mContext, int color, String device) {
        // Also replaces the thumb drawable, so one set through setThumbDrawable is overwritten.
        progressColor = color;
        mProgressPaint.setColor(color);
        mThumbDrawable = getBgColorCodeViaMode(mContext, device);
        invalidate();
    }


    /**
     * set the currently obtained progress
     */
    public void setProgressDisplay(int progressDisplay) {
        // Clamps and recomputes sweep and thumb angle without redrawing or notifying;
        // setProgressDisplayAndInvalidate adds both.
        mProgressDisplay = progressDisplay;
        mProgressDisplay = (mProgressDisplay > mMax) ? mMax : mProgressDisplay;
        mProgressDisplay = (mProgressDisplay < mMin) ? mMin : mProgressDisplay;
        mProgressSweep = mProgressDisplay / valuePerDegree();
        mAngle = Math.PI / 2 - mProgressSweep * Math.PI / 180;
    }

    /**
     * set progressDisplay
     */
    public void setProgressDisplayAndInvalidate(int progressDisplay) {
        // The listener gets fromUser false; SMART_REMOTE reports totalMinutes while the default
        // mode reports the display value as minutes.
        setProgressDisplay(progressDisplay);
        // Send parameter to listener class
        if (mOnSeekBarChangeListener != null) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, totalMinutes, false);
            } else {
                mOnSeekBarChangeListener.onHrsAndMinuteChanged(this, totalHrs, mProgressDisplay, false);
            }
        }
        // draw view
        invalidate();
    }

    /**
     * set progress width
     */
    public void setProgressWidth(int mProgressWidth) {
        this.mProgressWidth = mProgressWidth;
        mProgressPaint.setStrokeWidth(mProgressWidth);
        invalidate();
    }

    public void setSeekBarChangeListener(OnTimerChangeListener seekBarChangeListener) {
        this.mOnSeekBarChangeListener = seekBarChangeListener;
    }

    public void setStep(int step) {
        this.mStep = step;
    }

    public void setTextSize(int mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setThumbDrawable(Drawable thumbDrawable) {
        this.mThumbDrawable = thumbDrawable;
    }

    /**
     * Places the dial at a known time and disables touch until resetValues or setEnabled(true).
     */
    public void updateTimeAndMinutes(int hrs, int minutes) {
        totalHrs = hrs;
        mProgressDisplay = minutes;
        setEnabled(false);
        setProgressDisplayAndInvalidate(mProgressDisplay);
    }

    /**
     * value is a position on the 0..mMax scale for the thumb, while hrs and min are what the
     * listener receives.
     */
    public void updateTimeAndMinutesForSmartRemote(int hrs, int min, int value) {
        totalHrs = hrs;
        totalMinutes = min;
        mProgressDisplay = value;
        setEnabled(false);
        setProgressDisplayAndInvalidate(mProgressDisplay);
    }

    /**
     * Callbacks for value changes and for the start and end of a drag.
     */
    public interface OnTimerChangeListener {
        void onHrsAndMinuteChanged(CircleSeekBarTimerUtils seekBar, int hours, int minutes, boolean fromUser);

        void onTimerTrackEnded(CircleSeekBarTimerUtils seekBar, int hrs, int minutes);

        void onTimerTrackStarted(CircleSeekBarTimerUtils seekBar);
    }


}

/*
 * Values live in float fields and map linearly onto x positions between bar ends inset by the
 * thumb radius. A touch picks the nearer thumb, and moveThumb snaps and clamps the value and
 * passes it through limitThumb for subclasses before the gap is enforced. notifyRangeChanged is
 * the only path to the listener, and subclasses override it to add their own; calls with isFinal
 * true never reach the base listener. Values go out through asNumber, which turns whole floats
 * into Integer.
 */
package com.brinono.smart.app.core.uiviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar with two thumbs that selects a range between a minimum and a maximum.
 * Values move in steps; a thumb the user moves keeps at least the gap from the other. Setters only
 * store their value; apply() takes them all (bounds, then the start values as given) and redraws. While a thumb is
 * dragged the listener gets the selected pair; the last pair is kept after the finger lifts.
 */
public class CrystalRangeSeekbar extends View {

    /** Told of the selected range whenever it changes. */
    public interface OnRangeSeekbarChangeListener {
        void valueChanged(Number minValue, Number maxValue);
    }

    /**
     * Values of pressedThumb; THUMB_NONE means no drag is in progress, so move events are ignored.
     */
    private static final int THUMB_NONE = 0;
    private static final int THUMB_MIN = 1;
    private static final int THUMB_MAX = 2;

    /**
     * Raw values from the setters; they take effect only once apply() copies them into the working
     * fields below.
     */
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    private float steps = 1f;
    private float gap = 0f;
    private boolean gapInSteps = false;

    /**
     * Working bounds and selection used by drawing and touch; apply() sets them so that
     * absoluteMin ≤ absoluteMax and selectedMin ≤ selectedMax.
     */
    private float absoluteMin = 0f;
    private float absoluteMax = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;

    private int barColor = Color.LTGRAY;
    private int barHighlightColor = Color.DKGRAY;
    private int leftThumbColor = Color.DKGRAY;
    private int leftThumbHighlightColor = Color.BLACK;
    private int rightThumbColor = Color.DKGRAY;
    private int rightThumbHighlightColor = Color.BLACK;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;
    private int pressedThumb = THUMB_NONE;

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are fixed in pixels at construction: a 12dp thumb radius and a 4dp bar height,
        // e.g. 36 and 12 px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        barHeight = 4 * density;
    }

    public CrystalRangeSeekbar setMinValue(Number value) {
        this.minValue = value.floatValue();
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(Number value) {
        this.maxValue = value.floatValue();
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(Number value) {
        this.minStartValue = value.floatValue();
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(Number value) {
        this.maxStartValue = value.floatValue();
        return this;
    }

    public CrystalRangeSeekbar setSteps(Number value) {
        this.steps = value.floatValue();
        return this;
    }

    /** Least distance between the thumbs, in values. */
    public CrystalRangeSeekbar setGap(Number gap) {
        return setGap(gap, false);
    }

    /** Least distance between the thumbs; with inSteps true it counts steps, else values. */
    public CrystalRangeSeekbar setGap(Number gap, boolean inSteps) {
        this.gap = gap.floatValue();
        this.gapInSteps = inSteps;
        return this;
    }

    public CrystalRangeSeekbar setBarColor(int color) {
        this.barColor = color;
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int color) {
        this.barHighlightColor = color;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbColor(int color) {
        this.leftThumbColor = color;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightColor(int color) {
        this.leftThumbHighlightColor = color;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbColor(int color) {
        this.rightThumbColor = color;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbHighlightColor(int color) {
        this.rightThumbHighlightColor = color;
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.onRangeSeekbarChangeListener = listener;
        // Fires at once with the current selection so a new listener starts in sync; before
        // apply() that is the field defaults, Integer 0 and 100.
        notifyRangeChanged(false, false);
    }

    /** Takes the stored bounds and start values and redraws. */
    public void apply() {
        // The bounds are ordered first so a reversed pair still works, e.g. setMinValue(30) and
        // setMaxValue(10) give 10..30.
        absoluteMin = Math.min(minValue, maxValue);
        absoluteMax = Math.max(minValue, maxValue);
        // absoluteMin must already be set because snap counts steps from it; e.g. bounds 10..30,
        // steps 5 and start 17 give 10 + round(1.4)·5 = 15.
        float min = clamp(snap(minStartValue), absoluteMin, absoluteMax);
        float max = clamp(snap(maxStartValue), absoluteMin, absoluteMax);
        // Swapping keeps min ≤ max when the start values come in reversed. The gap is not applied
        // here, so start values closer than the gap stay as given.
        if (max < min) {
            float t = min;
            min = max;
            max = t;
        }
        selectedMin = min;
        selectedMax = max;
        notifyRangeChanged(false, false);
        invalidate();
    }

    public Number getSelectedMinValue() {
        return asNumber(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return asNumber(selectedMax);
    }

    protected float getGapInValues() {
        // e.g. gap 2 counted in steps with steps 0.5 keeps the thumbs 1.0 apart in value.
        return gapInSteps ? gap * steps : gap;
    }

    /** Whole values come back as Integer, so callers may parse them as ints. */
    protected Number asNumber(float value) {
        // e.g. 20.0 returns Integer 20, while 20.5 returns Float 20.5.
        if (value == Math.rint(value)) return (int) value;
        return value;
    }

    /** Tells the listener of the selected pair. */
    protected void notifyRangeChanged(boolean fromUser, boolean isFinal) {
        // fromUser is not used here. Final calls from a finger lift skip this listener, so it sees
        // only live changes and the setup calls.
        if (onRangeSeekbarChangeListener != null && !isFinal) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float snap(float value) {
        // Steps of zero or less turn snapping off. Otherwise the value rounds to a whole count of
        // steps from absoluteMin, e.g. min 0, steps 0.5 and value 1.3 give round(2.6)·0.5 = 1.5.
        if (steps <= 0) return value;
        return absoluteMin + Math.round((value - absoluteMin) / steps) * steps;
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private float barLeft() {
        // The bar ends are inset by the thumb radius so a thumb at either bound is drawn fully
        // inside the padding.
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float span = absoluteMax - absoluteMin;
        // An empty span (min equals max) puts every value at the left end; e.g. bounds 0..100 on a
        // bar from 12 to 312 px map 50 to 162.
        float ratio = span == 0 ? 0 : (value - absoluteMin) / span;
        return barLeft() + ratio * (barRight() - barLeft());
    }

    private float xToValue(float x) {
        float width = barRight() - barLeft();
        // Touches beyond the bar ends clamp to the bounds, and a bar with no width before layout
        // yields absoluteMin.
        float ratio = width <= 0 ? 0 : clamp((x - barLeft()) / width, 0f, 1f);
        return absoluteMin + ratio * (absoluteMax - absoluteMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height defaults to one thumb diameter plus vertical padding unless the parent fixes it
        // exactly; width takes the spec's size whatever its mode.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(barColor);
        // The full bar is drawn first, then the selected part and the thumbs over it, so those
        // stay on top.
        canvas.drawRoundRect(barLeft(), cy - barHeight / 2, barRight(), cy + barHeight / 2,
                barHeight / 2, barHeight / 2, paint);
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        paint.setColor(barHighlightColor);
        canvas.drawRect(left, cy - barHeight / 2, right, cy + barHeight / 2, paint);
        // The pressed thumb takes its highlight colour until up or cancel clears pressedThumb and
        // redraws.
        paint.setColor(pressedThumb == THUMB_MIN ? leftThumbHighlightColor : leftThumbColor);
        canvas.drawCircle(left, cy, thumbRadius, paint);
        paint.setColor(pressedThumb == THUMB_MAX ? rightThumbHighlightColor : rightThumbColor);
        canvas.drawCircle(right, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb wins; e.g. with thumbs at x 100 and 200, a touch at 140 picks
                // the min thumb (40 < 60).
                float dMin = Math.abs(x - valueToX(selectedMin));
                float dMax = Math.abs(x - valueToX(selectedMax));
                // On equal distance the side of the touch decides, so two stacked thumbs can part.
                if (dMin < dMax || (dMin == dMax && x < valueToX(selectedMin))) {
                    pressedThumb = THUMB_MIN;
                } else {
                    pressedThumb = THUMB_MAX;
                }
                // Stops a scrolling parent from taking over the gesture once a thumb is grabbed.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // The thumb jumps to the touch point on down, not only on move.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != THUMB_NONE) moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only an active drag is ended: the press is cleared, the final notice is sent and
                // the thumbs are redrawn in normal colours.
                if (pressedThumb != THUMB_NONE) {
                    pressedThumb = THUMB_NONE;
                    notifyRangeChanged(true, true);
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Lets a subclass hold a thumb inside its own bounds; isMin tells which thumb moves. */
    protected float limitThumb(boolean isMin, float value) {
        // The base keeps the value unchanged; MaxRangeSeekBar overrides this to hold thumbs to its
        // limits.
        return value;
    }

    /** Moves the pressed thumb to the step nearest x, keeping the gap to the other thumb. */
    protected void moveThumb(float x) {
        // The raw touch value is snapped and clamped before limitThumb, so a subclass sees a
        // stepped, in-range value.
        float value = limitThumb(pressedThumb == THUMB_MIN, clamp(snap(xToValue(x)), absoluteMin, absoluteMax));
        float g = getGapInValues();
        if (pressedThumb == THUMB_MIN) {
            // The min thumb stays at least g below the max thumb; e.g. max 30 and gap 5 hold it at
            // 25 or lower. The bound check after it wins if the two clash.
            value = Math.min(value, selectedMax - g);
            value = Math.max(value, absoluteMin);
            // An unchanged value returns early, so the listener and the redraw fire only on real
            // moves.
            if (value == selectedMin) return;
            selectedMin = value;
        } else {
            // This is the mirror rule for the max thumb: at least g above the min thumb, then
            // capped at absoluteMax.
            value = Math.max(value, selectedMin + g);
            value = Math.min(value, absoluteMax);
            if (value == selectedMax) return;
            selectedMax = value;
        }
        notifyRangeChanged(true, false);
        invalidate();
    }
}

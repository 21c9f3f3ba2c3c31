package com.brinono.smart.app.core.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;

import java.util.ArrayList;
import java.util.List;

import app.core.ValueListener;

/**
 * The max comfy editor's two-thumb seek bar. Values are positions in the temperature list; the
 * min thumb is heat, the max thumb is cool. With the stop limit on, the heat thumb stays at or
 * below its index limit and the cool thumb at or above its own. A side that is not available
 * does not move. The listener is told which thumb moved.
 */
public class MaxRangeSeekBar extends CrystalRangeSeekbar {
    private ValueListener valueListener;
    private final List<Integer> temperatureList = new ArrayList<>();
    private boolean coolAvailable = true;
    private boolean heatAvailable = true;
    private boolean stopLimit;
    private int heatMaxIndexLimit;
    private int coolMinIndexLimit;
    private boolean lastMovedHeat = true;

    public MaxRangeSeekBar(Context context) {
        super(context);
    }

    public MaxRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeSeekbarChangeListener(ValueListener listener) {
        this.valueListener = listener;
        notifyRangeChanged(false, false);
    }

    public MaxRangeSeekBar setTemperatureList(List<Integer> list) {
        temperatureList.clear();
        if (list != null) temperatureList.addAll(list);
        return this;
    }

    public MaxRangeSeekBar setCoolAvailable(boolean coolAvailable) {
        this.coolAvailable = coolAvailable;
        return this;
    }

    public MaxRangeSeekBar setHeatAvailable(boolean heatAvailable) {
        this.heatAvailable = heatAvailable;
        return this;
    }

    public MaxRangeSeekBar setStopLimit(boolean stopLimit) {
        this.stopLimit = stopLimit;
        return this;
    }

    @Override
    public MaxRangeSeekBar setGap(Number gap) {
        super.setGap(gap);
        return this;
    }

    @Override
    public MaxRangeSeekBar setMinValue(Number value) {
        super.setMinValue(value);
        return this;
    }

    @Override
    public MaxRangeSeekBar setMaxValue(Number value) {
        super.setMaxValue(value);
        return this;
    }

    /** Heat start position and the highest position the heat thumb may take under the stop limit. */
    public MaxRangeSeekBar setMinStartValue(Number value, int heatMaxIndexLimit) {
        this.heatMaxIndexLimit = heatMaxIndexLimit;
        super.setMinStartValue(value);
        return this;
    }

    /** Cool start position and the lowest position the cool thumb may take under the stop limit. */
    public MaxRangeSeekBar setMaxStartValue(Number value, int coolMinIndexLimit) {
        this.coolMinIndexLimit = coolMinIndexLimit;
        super.setMaxStartValue(value);
        return this;
    }

    @Override
    protected float limitThumb(boolean isMin, float value) {
        lastMovedHeat = isMin;
        if (isMin) {
            if (!heatAvailable) return getSelectedMinValue().floatValue();
            return stopLimit ? Math.min(value, heatMaxIndexLimit) : value;
        }
        if (!coolAvailable) return getSelectedMaxValue().floatValue();
        return stopLimit ? Math.max(value, coolMinIndexLimit) : value;
    }

    @Override
    protected void notifyRangeChanged(boolean fromUser, boolean isFinal) {
        super.notifyRangeChanged(fromUser, isFinal);
        if (valueListener == null) return;
        if (isFinal) {
            valueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue(), fromUser, lastMovedHeat);
        } else {
            valueListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue(), fromUser, lastMovedHeat);
        }
    }
}

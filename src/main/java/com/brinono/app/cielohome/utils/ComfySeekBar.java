package com.brinono.app.cielohome.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;

import java.util.ArrayList;
import java.util.List;

import app.core.ValueChangeListener;

/**
 * The comfy and range screens' two-thumb seek bar. Its listener is told of each change with
 * whether the user made it, and of the final pair when the finger lifts. With a temperature list
 * set, the values are positions in that list and getSelectedTemperatures() gives the
 * temperatures at the thumbs.
 */
public class ComfySeekBar extends CrystalRangeSeekbar {
    private ValueChangeListener valueChangeListener;
    private final List<Integer> tempRangeList = new ArrayList<>();

    public ComfySeekBar(Context context) {
        super(context);
    }

    public ComfySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComfySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Like the base bar's, the new listener is told of the selected pair at once. */
    public void setOnRangeSeekbarChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
        notifyRangeChanged(false, false);
    }

    public void setTempRangeList(List<Integer> tempRangeList) {
        this.tempRangeList.clear();
        if (tempRangeList != null) this.tempRangeList.addAll(tempRangeList);
    }

    /** The temperatures at the two thumbs, or null when no list is set. */
    public int[] getSelectedTemperatures() {
        if (tempRangeList.isEmpty()) return null;
        int last = tempRangeList.size() - 1;
        int min = Math.max(0, Math.min(last, getSelectedMinValue().intValue()));
        int max = Math.max(0, Math.min(last, getSelectedMaxValue().intValue()));
        return new int[]{tempRangeList.get(min), tempRangeList.get(max)};
    }

    @Override
    protected void notifyRangeChanged(boolean fromUser, boolean isFinal) {
        super.notifyRangeChanged(fromUser, isFinal);
        if (valueChangeListener == null) return;
        if (isFinal) {
            valueChangeListener.finalValue(getSelectedMinValue(), getSelectedMaxValue(), fromUser);
        } else {
            valueChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue(), fromUser);
        }
    }
}

package com.brinono.smart.app.core.uiviews;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrystalRangeSeekbarTest {

    /** A stored comfy rule of 20..28 °C (bar 5..37, the cloud's gap 16) opens as it is; the gap holds only a thumb the user moves. */
    @Test
    public void startValuesStayAndAMovedThumbKeepsTheGap() {
        CrystalRangeSeekbar bar = new CrystalRangeSeekbar(RuntimeEnvironment.getApplication());
        bar.setGap(16).setMinValue(5).setMaxValue(37).setMinStartValue(20).setMaxStartValue(28).apply();
        assertEquals(20, bar.getSelectedMinValue());
        assertEquals(28, bar.getSelectedMaxValue());

        bar.layout(0, 0, 1000, 100);
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 999, 50, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 50, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 50, 0));
        assertEquals(20, bar.getSelectedMinValue());
        assertEquals(36, bar.getSelectedMaxValue());
    }
}

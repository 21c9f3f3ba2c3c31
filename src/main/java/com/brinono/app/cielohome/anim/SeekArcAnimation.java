package com.brinono.app.cielohome.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.brinono.app.cielohome.uiviews.SeekArc;

/**
 * Moves a SeekArc's progress from one value to another over the animation's duration, so the
 * control screens slide the arc to a new temperature instead of jumping to it.
 */
public class SeekArcAnimation extends Animation {
    private final SeekArc seekArc;
    private final int from;
    private final int to;

    public SeekArcAnimation(SeekArc seekArc, int from, int to) {
        this.seekArc = seekArc;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        seekArc.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}

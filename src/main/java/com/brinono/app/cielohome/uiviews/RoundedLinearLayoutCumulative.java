package com.brinono.app.cielohome.uiviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bar of the cumulative usage rows: a LinearLayout whose background and children are clipped to
 * a pill shape (corner radius half its height).
 */
public class RoundedLinearLayoutCumulative extends LinearLayout {
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedLinearLayoutCumulative(Context context) {
        super(context);
    }

    public RoundedLinearLayoutCumulative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, h / 2f, h / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}

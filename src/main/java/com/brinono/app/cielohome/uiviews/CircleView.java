/*
 * Paints a filled circle centred in the view, as large as its shorter side allows. The colour
 * starts from a colour resource and is replaced by setProgressColor, which also redraws the view.
 */
package com.brinono.app.cielohome.uiviews;

import app.core.Colors;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Filled circle behind the temperature popup of the control screens, drawn in the colour of the
 * current mode (setProgressColor).
 */
public class CircleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        super(context);
        init(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, Colors.color_progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200 by 120 view the centre is (100, 60) and the radius is min(100, 60) = 60, so
        // the circle touches the top and bottom edges; padding is not subtracted.
        final float cx = getWidth() / 2f;
        final float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy), mPaint);
    }

    public void setProgressColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }
}

/*
 * Draws a horizontal bar made of three layers: a background, a progress fill whose width is
 * current over max times the view width, and a row of colored segments whose widths are
 * proportional to each item's working duration out of 86400 seconds. XML attributes set the
 * starting colors and values. The setters change a value and then request a redraw. The paints are
 * created in onMeasure and used in onDraw, so drawing relies on Android's usual order of measuring
 * before drawing.
 */
package com.brinono.app.cielohome.utils;

import app.core.HistoryDetailItem;
import app.core.ThermostatStyleables;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brinono.app.cielohome.R;

import java.util.ArrayList;
import java.util.List;

public class MyHorizontalProgessView extends View {
    /**
     * Stays 0, which is transparent, when the view is built without attributes.
     */
    private int viewbackgroundcolor;
    /*current progess*/
    private int currentprogess=100;
    /*max progess*/
    private double maxprogess=100;

    private int currentblockprogesscolor;
    private int progesscolor;
    private int stepcolor;
    private float noofpart=0;

    private RectF emptyrectf;
    private RectF fillrectf;
    private Paint paint;
    private Paint paintBar;
    private boolean mRoundedCorners;

    /**
     * setList replaces this reference with the caller's list rather than copying it, so later
     * changes to that list appear on the next draw.
     */
    private List<HistoryDetailItem> duration = new ArrayList<HistoryDetailItem>();
    /**
     * Chooses the color getter for every segment: 1 uses the aux color, 2 the humidifier color,
     * and any other value the normal bar color.
     */
    private int isAux = 0;

    public double getCurrentprogess() {
        return currentprogess;
    }

    public double getMaxprogess() {
        return maxprogess;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Built once at the first draw and resized to the current size on every draw.
        if (emptyrectf == null) {
            emptyrectf = new RectF(0, 0, getWidth(), getHeight());
        }
        // Resetting the rectangle on every draw picks up any size change made after the first
        // draw.
        emptyrectf.set(0, 0, getWidth(), getHeight());

        Path clippingPath = new Path();
        // Half the height as the corner radius gives fully round ends. A radius of 0 gives square
        // corners.
        float radius = mRoundedCorners ? emptyrectf.height() / 2.0f : 0;
        clippingPath.addRoundRect(emptyrectf, radius, radius, Path.Direction.CW);
        // The clip covers everything drawn afterwards, so segments running past the right edge are
        // cut off.
        canvas.clipPath(clippingPath);

        paint.setColor(viewbackgroundcolor);
        canvas.drawRect(emptyrectf, paint);

        int vwidth = getWidth();
        // width of one second of a day
        float oneSginmentlength = getWidth() / 86400f;

        paint.setColor(progesscolor);
        // getWidth() times currentprogess is an int product, which is then divided by the double
        // max and rounded to three decimals. Example: width 300, current 50 and max 100 give 150.0
        // pixels.
        double roundOff = (double)Math.round( (float) (getWidth() * currentprogess / maxprogess) * 1000.0) / 1000;
        canvas.drawRect(0, 0, (float)roundOff, getHeight(), paint);

        paint.setColor(stepcolor);
        if(duration != null) {
            float pos = 0;
            for (int i = 0; i < duration.size(); i++) {
                float startend = pos;
                // Example: a width of 864 gives 0.01 pixels per second, so a duration of 3600
                // becomes 36 pixels.
                float endpos = duration.get(i).getWorkingDuration() * oneSginmentlength;
                // Each segment starts where the previous one ended, so segments sit end to end
                // from x=0 with no gaps.
                RectF emptyrectf2 = new RectF(startend, 0, endpos+startend, getHeight());
                if(isAux == 1) {
                    paintBar.setColor(getContext().getColor(duration.get(i).getAuxBarColor()));
                } else if(isAux == 2) {
                    /* Set Humidifier Bars */
                    paintBar.setColor(getContext().getColor(duration.get(i).getHumidifierBarColor()));
                }
                else {
                    paintBar.setColor(getContext().getColor(duration.get(i).getBarColor()));
                }
                // Segments are drawn after the progress fill, so they cover it wherever the two
                // overlap.
                canvas.drawRect(emptyrectf2, paintBar);
                pos = endpos + startend;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // New paints are created on every measure pass, and onDraw calls methods on them.
        paint = new Paint();
        paintBar = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paintBar.setStyle(Paint.Style.FILL);
    }



    public MyHorizontalProgessView(Context context) {
        this(context, null);
    }

    public MyHorizontalProgessView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MyHorizontalProgessView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Returning early leaves the colors at 0, rounded corners off, and both progress and max
        // at 100.
        if (attributeSet == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, ThermostatStyleables.ThermostatHistoryView);

        // Rounded corners default to on when the attribute is absent.
        mRoundedCorners = typedArray.getBoolean(R.styleable.ThermostatHistoryView_roundedCorners, true);
        noofpart = typedArray.getInteger(R.styleable.ThermostatHistoryView_noOfPart, 0);
        noofpart = duration.size();
        currentprogess = typedArray.getInteger(R.styleable.ThermostatHistoryView_progressCurrent, 0);
        maxprogess = typedArray.getInteger(R.styleable.ThermostatHistoryView_maxProgress, 100);
        viewbackgroundcolor = typedArray.getColor(R.styleable.ThermostatHistoryView_viewBackgroundColor, Color.GRAY);
        currentblockprogesscolor = typedArray.getColor(R.styleable.ThermostatHistoryView_currentBlockProgressColor, Color.parseColor("#fd6376"));
        progesscolor = typedArray.getColor(R.styleable.ThermostatHistoryView_progressColor, Color.parseColor("#ff8598"));
        stepcolor = typedArray.getColor(R.styleable.ThermostatHistoryView_stepColor, Color.WHITE);
        // The typed array is recycled only after all values have been read from it.
        typedArray.recycle();
    }

    public void progessDevide(float noofpart) {
        this.noofpart = noofpart;
        this.invalidate();
    }

    public void setCurrentblockprogesscolor(int currentblockprogesscolor) {
        this.currentblockprogesscolor = currentblockprogesscolor;
        this.invalidate();
    }

    public void setCurrentprogess(int currentprogess) {
        int oldprogres = this.currentprogess;
        int newprogres = currentprogess;
        // Animates from the displayed value to the target over 400 ms, storing and redrawing on
        // each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(oldprogres, newprogres);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MyHorizontalProgessView.this.currentprogess = (Integer) animation.getAnimatedValue();
                MyHorizontalProgessView.this.invalidate();
            }
        });
        valueAnimator.start();
    }

    public void setList(List<HistoryDetailItem> item, int isHumidifier) {
        this.duration = item;
        this.isAux = isHumidifier; //isAux = 1 for Aux heat, 2 for humidifier
        // postInvalidate can be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setMaxprogess(float maxprogess) {
        this.maxprogess = maxprogess;
        this.invalidate();
    }

    public void setNoofpart(float noofpart) {
        this.noofpart = noofpart;
        this.invalidate();
    }

    public void setProgesscolor(int progesscolor) {
        this.progesscolor = progesscolor;
        this.invalidate();
    }

    public void setStepcolor(int stepcolor) {
        this.stepcolor = stepcolor;
        this.invalidate();
    }

    public void setViewbackgroundcolor(int viewbackgroundcolor) {
        this.viewbackgroundcolor = viewbackgroundcolor;
        this.invalidate();
    }

    public void setmRoundedCorners(boolean mRoundedCorners) {
        this.mRoundedCorners = mRoundedCorners;
        this.invalidate();
    }
}

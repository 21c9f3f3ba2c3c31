package com.brinono.app.cielohome.acfilter;

import android.content.Context;
import android.util.AttributeSet;

import com.brinono.app.cielohome.uiviews.SeekArc;

/**
 * Arc seek bar of the e-saver filter screen (esaver_filter_content): the control screens' SeekArc,
 * declared under the filter's own name in that layout.
 */
public class SeekArcFilter extends SeekArc {

    public SeekArcFilter(Context context) {
        super(context);
    }

    public SeekArcFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekArcFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

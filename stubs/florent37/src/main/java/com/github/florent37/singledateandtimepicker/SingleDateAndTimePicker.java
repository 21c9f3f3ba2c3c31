// Stand-in for SingleDateAndTimePicker's wheel view (com.github.florent37, not served by any registry):
// fragment_max_comfy_schedule declares it and its binding holds it; no code calls into it, so it is a plain
// layout that inflates from XML and shows nothing of its own.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SingleDateAndTimePicker extends LinearLayout {

    public SingleDateAndTimePicker(Context context) {
        super(context);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for KmRecyclerViewStickyHeader's KmRecyclerView (com.kodmap.library, not served by any registry):
// the list view the history layouts declare; a plain RecyclerView (the sticky header is app.core.HeaderItemDecoration).
package com.kodmap.library.kmrecyclerviewstickyheader;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class KmRecyclerView extends RecyclerView {

    public KmRecyclerView(Context context) {
        super(context);
    }

    public KmRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KmRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

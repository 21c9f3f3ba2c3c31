package com.brinono.app.cielohome.prettydialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wheel-style list of a picker dialog: the item at the centre snaps in place, the others shrink
 * (and fade, when asked) the farther they are from it, and the listener is told which item is
 * centred when the list comes to rest. About visibleItems items are shown at once.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    /** Told of the item that came to rest at the centre. */
    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }

    private final RecyclerView recyclerView;
    private final int visibleItems;
    private final float scaleDownBy;
    private final boolean changeAlpha;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnSelectedViewListener onSelectedViewListener;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int visibleItems, float scaleDownBy, boolean changeAlpha) {
        super(context, orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.visibleItems = Math.max(1, visibleItems);
        this.scaleDownBy = scaleDownBy;
        this.changeAlpha = changeAlpha;
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        this.onSelectedViewListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Room before the first and after the last item, so both can reach the centre.
        int extent = getOrientation() == VERTICAL ? getHeight() : getWidth();
        int pad = extent / 2 - extent / (2 * visibleItems);
        if (getOrientation() == VERTICAL) {
            if (recyclerView.getPaddingTop() != pad) recyclerView.setPadding(0, pad, 0, pad);
        } else if (recyclerView.getPaddingLeft() != pad) {
            recyclerView.setPadding(pad, 0, pad, 0);
        }
        recyclerView.setClipToPadding(false);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (getOrientation() == VERTICAL) scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        if (getOrientation() == HORIZONTAL) scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onSelectedViewListener == null) return;
        View centre = snapHelper.findSnapView(this);
        if (centre != null) {
            onSelectedViewListener.onSelectedView(centre, getPosition(centre));
        }
    }

    /** Scales each child from 1 at the centre down to 1 - scaleDownBy at the edge. */
    private void scaleChildren() {
        boolean vertical = getOrientation() == VERTICAL;
        float mid = (vertical ? getHeight() : getWidth()) / 2f;
        if (mid <= 0) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float childMid = vertical
                    ? (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    : (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = Math.min(1f, Math.abs(mid - childMid) / mid);
            float scale = 1f - scaleDownBy * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (changeAlpha) child.setAlpha(scale);
        }
    }
}

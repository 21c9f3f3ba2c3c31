/*
 * Draws a pinned section header over the RecyclerView after the rows are drawn. Each frame it
 * takes the adapter position of the topmost child and asks the StickyHeaders listener for that
 * row's header position, layout and data. It then inflates, measures and lays out a new header
 * view. The header is never attached to the list; it is drawn straight onto the canvas, moved up
 * when the next header row reaches it.
 */
package app.core;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the top row's section over the list; the next section's header pushes it
 * up as it arrives.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaders listener;

    public HeaderItemDecoration(StickyHeaders listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // The topmost laid-out child; null when the list has no children, and then nothing is
        // drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A child that is being removed or animated has no adapter position, so that frame draws
        // no header.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        View header = LayoutInflater.from(parent.getContext()).inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Width is fixed to the list's width; height is UNSPECIFIED so the header takes the height
        // it wants.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // Takes the padding off and applies the header's own layout params: for a width of 1080,
        // padding of 24 + 24 and MATCH_PARENT, this gives exactly 1032.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        // Laid out at 0,0 because it is positioned only by the canvas translation below.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        float offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Finds the one child that crosses the header's bottom edge.
            if (child.getBottom() > header.getBottom() && child.getTop() <= header.getBottom()) {
                if (position != RecyclerView.NO_POSITION && position != headerPosition && listener.isHeader(position)) {
                    // For a header 120 tall with the next header row's top at 80, offset is -40,
                    // so the pinned header slides up 40 as the new one pushes in.
                    offset = child.getTop() - header.getHeight();
                }
                // Only the first child crossing the edge matters; if it is not another header,
                // offset stays 0 and the header sits at the top.
                break;
            }
        }
        // Save and restore keep the translation from moving anything drawn after this.
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}

/*
 * Adds a fixed gap around RecyclerView items, given in dp and converted to pixels with
 * AppUtils.dpToPx on each call. In vertical mode (the default) the item at adapter position 0 gets
 * the gap above and below it, and every other item gets it only below. Horizontal mode does the
 * same with left and right. With a space of 8, items sit 8dp apart and 8dp from both ends.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private boolean mVerticalOrientation = true;

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    public SpaceItemDecoration(int space, boolean isVerticalOrientation) {
        this.mSpace = space;
        this.mVerticalOrientation = isVerticalOrientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = AppUtils.dpToPx(mSpace, view.getContext());
        if (mVerticalOrientation) {
            // A view with no known adapter position, such as one being removed, reports
            // NO_POSITION and takes the else branch.
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.set(0, AppUtils.dpToPx(mSpace, view.getContext()), 0, AppUtils.dpToPx(mSpace, view.getContext()));
            else
                outRect.set(0, 0, 0, AppUtils.dpToPx(mSpace, view.getContext()));
        } else {
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.set(AppUtils.dpToPx(mSpace, view.getContext()), 0, AppUtils.dpToPx(mSpace, view.getContext()), 0);
            else
                outRect.set(0, 0, AppUtils.dpToPx(mSpace, view.getContext()), 0);
        }
    }
}

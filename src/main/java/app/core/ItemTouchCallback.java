package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Parameters carry no nullability annotations. Each method suppresses the lint check that asks for
 * them, so Kotlin callers see platform types.
 */
public interface ItemTouchCallback {

    @SuppressLint("UnknownNullness")
    void onDrawOver(Canvas c, RecyclerView recyclerView, View viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);

    @SuppressLint("UnknownNullness")
    void onDraw(Canvas c, RecyclerView recyclerView, View viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Called when an item was selected
     *
     * @param item Selected item
     */
    @SuppressLint("UnknownNullness")
    void onSelected(View item);

    /**
     * Called when item's selection was removed
     *
     * @param item Item to deselect
     */
    @SuppressLint("UnknownNullness")
    void clearView(View item);
}

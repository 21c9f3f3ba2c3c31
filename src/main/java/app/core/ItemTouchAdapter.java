package app.core;

/**
 * Adapter side of drag and drop in a list: told when a row is dragged over another and when a row
 * is swiped away.
 */
public interface ItemTouchAdapter {
    /** Returns true when the row moved. */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}

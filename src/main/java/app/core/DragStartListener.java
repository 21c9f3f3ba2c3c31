package app.core;

/**
 * Reorder mode of the home list: a row asks to be dragged, and the user confirms or cancels the
 * new order.
 */
public interface DragStartListener {
    <T> void requestDrag(T viewHolder);

    void onDragDone();

    void onDragCancel();
}

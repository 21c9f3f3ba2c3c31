/*
 * Sets up drag-to-reorder for a RecyclerView through ItemTouchHelper. Only mini-split and
 * thermostat rows get up/down drag flags, and their moves go to the adapter's onItemMove. Swipes
 * on those rows go to onItemDismiss. No holder is given a swipe direction.
 */
package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ListDragSwipeCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter mAdapter;
    private DeviceAdapterLongPressListener callbackOnDragDevice;

    public ListDragSwipeCallback(ItemTouchAdapter adapter, DeviceAdapterLongPressListener callbackOnDragDevice) {
        mAdapter = adapter;
        this.callbackOnDragDevice = callbackOnDragDevice;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Mini-split and thermostat rows may move up or down with no swipe directions; every other
        // view type gets zero flags and cannot be dragged.
        if (viewHolder instanceof HomeDeviceAdapter.MiniSplitViewHolder) {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        } else if (viewHolder instanceof HomeDeviceAdapter.ThermostatViewHolder) {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        } else {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // The listener runs each time ItemTouchHelper queries this flag, as a side effect of that
        // query.
        if (null != callbackOnDragDevice) {
            callbackOnDragDevice.onLongPressDeviceAdapterClicked();
        }
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (source instanceof HomeDeviceAdapter.MiniSplitViewHolder || source instanceof HomeDeviceAdapter.ThermostatViewHolder) {
            // Forwards the current adapter positions: dragging row 2 over row 0 calls
            // onItemMove(2, 0). Returning true tells ItemTouchHelper the move was applied.
            mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        } else {
            // Other holders are refused, matching their zero drag flags.
            return false;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder instanceof HomeDeviceAdapter.MiniSplitViewHolder) {
            // Dismisses the row at its current adapter position; holders of other types are
            // ignored.
            mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
        } else if (viewHolder instanceof HomeDeviceAdapter.ThermostatViewHolder) {
            mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
        }
    }
}

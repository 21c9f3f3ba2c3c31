/*
 * Lists the zones in a RecyclerView, one row per GroupInfo. onBindViewHolder picks each row's
 * icon, tick and separator from the current list and the selected group. Taps go through the row's
 * SingleClickListener to the RowClickListener2 callback, and the adapter does not change the
 * selection itself. setGrpList and setSelectedGrp replace the shared state and redraw every row,
 * so a new selection shows only after the screen calls setSelectedGrp.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

import java.util.List;

/**
 * The user's zones to move a device into: icon and name of each zone, a tick on the chosen one.
 * The last row (group id "-1") creates a new zone. A tap reports the row's zone to the listener;
 * the screen then marks it chosen through setSelectedGrp.
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {
    private final Context context;
    /**
     * May be null, in which case the list shows no rows; setGrpList swaps in a new list and
     * redraws.
     */
    private List<GroupInfo> groupList;
    /**
     * Compared by group id rather than by reference; null leaves every row unticked.
     */
    private GroupInfo selectedGroup;
    private final RowClickListener2 callbackRcv;

    public GroupListAdapter(Context context, List<GroupInfo> groupList, GroupInfo selectedGroup, RowClickListener2 callbackRcv) {
        this.context = context;
        this.groupList = groupList;
        this.selectedGroup = selectedGroup;
        this.callbackRcv = callbackRcv;
    }

    /**
     * An inner class so that a tap reads the adapter's current groupList, not the list that was
     * there when the holder was made.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        final LayoutBinding binding;

        GroupViewHolder(LayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Read at tap time so the position matches the list as it is now; a row that
                    // is being removed or is not yet laid out gives NO_POSITION and its tap is
                    // dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        callbackRcv.onClickRcvRow(groupList.get(position), position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new GroupViewHolder(LayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        GroupInfo group = groupList.get(position);
        holder.binding.txtTitle.setText(group.getGroupName());
        // Written with the literal first so that a null group id is simply not the create row.
        boolean isCreateRow = "-1".equals(group.getGroupId());
        holder.binding.imgGroupIcon.setImageResource(isCreateRow ? R.drawable.ic_sr_add_dev_icon : DeviceStateUtils.getGroupDrawable(group.getImageId()));
        // For example, if the selected id is "12", only the row with id "12" gets the tick; the
        // create row never does, even when the selected group's id is "-1".
        boolean isSelected = !isCreateRow && selectedGroup != null && group.getGroupId() != null
                && group.getGroupId().equals(selectedGroup.getGroupId());
        // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether or not
        // a row is ticked.
        holder.binding.imgTick.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // With 4 rows, only position 3 hides its separator.
        holder.binding.viewSeparator.setVisibility(position == groupList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setGrpList(List<GroupInfo> groupList) {
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedGrp(GroupInfo selectedGroup) {
        this.selectedGroup = selectedGroup;
        notifyDataSetChanged();
    }

    public GroupInfo getSelectedGroup() {
        return selectedGroup;
    }
}

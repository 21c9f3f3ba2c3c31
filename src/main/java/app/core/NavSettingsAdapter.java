/*
 * Feeds a RecyclerView from a fixed list of settings entries. onCreateViewHolder inflates each
 * row, and onBindViewHolder fills icon and title from the entry at that position. Each holder's
 * click listener looks the entry up again at tap time before handing it to DeviceNavigator. The
 * list is read by position on every bind and tap, so it must not change without notifying the
 * adapter.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;

import java.util.List;

/**
 * Rows of the device screen's settings drawer (row_dev_setting): each entry's icon and name; a
 * tap is passed to the navigator with the entry.
 */
public class NavSettingsAdapter extends RecyclerView.Adapter<NavSettingsAdapter.NavSettingHolder> {
    private final List<EnumDevNavSettings> navSettingsList;
    private final DeviceNavigator navigator;
    private final EntityDeviceBasicInfoCopy entityDeviceBasicInfo;

    public NavSettingsAdapter(List<EnumDevNavSettings> navSettingsList, DeviceNavigator navigator, EntityDeviceBasicInfoCopy entityDeviceBasicInfo) {
        this.navSettingsList = navSettingsList;
        this.navigator = navigator;
        this.entityDeviceBasicInfo = entityDeviceBasicInfo;
    }

    @Override
    public int getItemCount() {
        return navSettingsList.size();
    }

    @Override
    public NavSettingHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attach false because RecyclerView adds row views to itself.
        return new NavSettingHolder((CardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_dev_setting, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(NavSettingHolder holder, int position) {
        EnumDevNavSettings item = navSettingsList.get(position);
        holder.binding.imgResIcon.setImageResource(item.getResImg());
        holder.binding.txtTitle.setText(item.getResName());
        // The last row draws no separator under it.
        holder.binding.viewLine1.setVisibility(position == navSettingsList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    class NavSettingHolder extends RecyclerView.ViewHolder {
        private final CardBaseBinding binding;

        NavSettingHolder(CardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // Read at tap time rather than captured at bind, since a recycled holder can show
                // another row. NO_POSITION means the row is being removed or not yet laid out, and
                // get() on it would throw.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    navigator.onClickRcvNavItem(navSettingsList.get(position));
                }
            });
        }
    }
}

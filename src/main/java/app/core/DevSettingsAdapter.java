/*
 * Shows a fixed list of EnumDevNavSettings entries as RecyclerView rows, reading each entry's
 * image and name resource ids at bind time. The adapter keeps the list it was given rather than a
 * copy, so getItemCount, the last-row check and the click lookup all see later changes to that
 * list. Clicks are wired once per holder, not per bind, and resolve the entry at tap time.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;

import java.util.List;

/**
 * Rows of a device's default settings list (row_dev_setting): each entry's icon and name; a tap
 * hands the entry and its position to the callback.
 */
public class DevSettingsAdapter extends RecyclerView.Adapter<DevSettingsAdapter.DevSettingHolder> {
    private final List<EnumDevNavSettings> settingsList;
    private final RowClickListener2 callbackRcv;

    public DevSettingsAdapter(List<EnumDevNavSettings> settingsList, RowClickListener2 callbackRcv) {
        this.settingsList = settingsList;
        this.callbackRcv = callbackRcv;
    }

    @Override
    public int getItemCount() {
        return settingsList.size();
    }

    @Override
    public DevSettingHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The binding is cast to CardBaseBinding, and attachToRoot is false because RecyclerView
        // adds the row itself.
        return new DevSettingHolder((CardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_dev_setting, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DevSettingHolder holder, int position) {
        EnumDevNavSettings item = settingsList.get(position);
        holder.binding.imgResIcon.setImageResource(item.getResImg());
        holder.binding.txtTitle.setText(item.getResName());
        // The last row draws no separator under it.
        holder.binding.viewLine1.setVisibility(position == settingsList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    class DevSettingHolder extends RecyclerView.ViewHolder {
        private final CardBaseBinding binding;

        DevSettingHolder(CardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The position is read when the tap happens, not captured at bind time, so a row
                // that moved still reports its current entry; NO_POSITION, for a row being
                // removed, drops the tap.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    callbackRcv.onClickRcvRow(settingsList.get(position), position);
                }
            });
        }
    }
}

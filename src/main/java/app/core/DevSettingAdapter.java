package app.core;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;

import java.util.List;

/**
 * Rows of a device's settings list (row_dev_setting), one per DevSettingMenuItem: icon, title, the
 * subtitle unless the item hides it, the forward arrow of menu rows, a switch on toggle rows, and
 * the warning and firmware icons when the item asks for them. Taps and switch changes go to the
 * DeviceSettingListener.
 */
public class DevSettingAdapter extends RecyclerView.Adapter<DevSettingAdapter.DevSettingHolder> {
    /** Adapter type of the on/off rows of EnumDevSettingCallback. */
    private static final int TYPE_SWITCH = 18;
    /** Adapter type of the temperature unit row. */
    private static final int TYPE_TEMP_UNIT = 17;
    /** Adapter type of the disable Wi-Fi row (its switch shows whether the unit's Wi-Fi is disabled). */
    private static final int TYPE_DISABLE_WIFI = 9;

    private final List<DevSettingMenuItem> menuList;
    private final DeviceSettingListener listener;

    public DevSettingAdapter(List<DevSettingMenuItem> menuList, DeviceSettingListener listener) {
        this.menuList = menuList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public DevSettingHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DevSettingHolder((CardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_dev_setting, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DevSettingHolder holder, int position) {
        DevSettingMenuItem item = menuList.get(position);
        EnumDevSettingCallback menuType = item.getMenuType();
        CardBaseBinding binding = holder.binding;

        binding.imgResIcon.setImageResource(menuType.getImage());
        binding.imgResIcon.setImageTintList(ColorStateList.valueOf(
                ContextCompat.getColor(binding.getRoot().getContext(), menuType.getIconTint())));
        binding.txtTitle.setText(item.getTitle());

        // Every view's visibility is set on each bind because holders are recycled.
        if (!item.isHidden() && item.getSubTitle() != null) {
            binding.txtSubTitle.setText(item.getSubTitle());
            binding.txtSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.txtSubTitle.setVisibility(View.GONE);
        }

        binding.imgForwardArrow.setVisibility(menuType.isWillArrowDisplay() ? View.VISIBLE : View.GONE);
        binding.imgWarningIcon.setVisibility(item.isWillWarningIconWillDisplay() ? View.VISIBLE : View.GONE);
        binding.imgFwIcon.setVisibility(item.isWillFwIconWillDisplay() ? View.VISIBLE : View.GONE);

        boolean hasSwitch = isSwitchRow(item);
        // The listener is cleared before the state is set, so binding does not report a change.
        binding.switchToggle.setOnCheckedChangeListener(null);
        binding.switchToggle.setVisibility(hasSwitch ? View.VISIBLE : View.GONE);
        binding.switchToggle.setChecked(item.getEnabled() == 1);
        if (hasSwitch) {
            binding.switchToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                DevSettingMenuItem changed = menuList.get(adapterPosition);
                changed.setEnabled(isChecked ? 1 : 0);
                // On/off rows are handled by their menu type, the other toggles by their position.
                if (changed.getMenuType().getAdapterType() == TYPE_SWITCH) {
                    listener.onCheckedByMenuType(changed.getMenuType(), isChecked);
                } else {
                    listener.onCheckedChangeListener(isChecked, adapterPosition);
                }
            });
        }

        // The last row draws no separator under it.
        binding.viewLine1.setVisibility(position == menuList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    private boolean isSwitchRow(DevSettingMenuItem item) {
        int adapterType = item.getMenuType().getAdapterType();
        return adapterType == TYPE_SWITCH || adapterType == TYPE_TEMP_UNIT || adapterType == TYPE_DISABLE_WIFI || Boolean.TRUE.equals(item.getTouchSwitchVisible());
    }

    class DevSettingHolder extends RecyclerView.ViewHolder {
        private final CardBaseBinding binding;

        DevSettingHolder(CardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // Every row's tap goes to the listener (rows without an arrow too: delete, the Bluetooth PIN, the
                // display preference); switch rows act through their switch.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClickDevMenu(position);
                }
            });
            binding.imgWarningIcon.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClickWarningIcon(menuList.get(position).getMenuType());
                }
            });
        }
    }
}

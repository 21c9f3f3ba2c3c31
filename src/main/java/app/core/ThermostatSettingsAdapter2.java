/*
 * Shows a list of RuleItem display values in a RecyclerView, using one of two row layouts for the
 * whole list. getItemViewType derives the type from the settings kind given at construction, 1 for
 * FAN_TIMER_SETTINGS and 0 otherwise, so every position shares one type. onCreateViewHolder
 * inflates the fan-timer or dual-items binding to match, and onBindViewHolder casts the holder
 * back by that same type and writes the item's display value into its tvVal text view.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumMTFSType;

import java.util.List;

public class ThermostatSettingsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private EnumMTFSType enumMTFSType;
    /**
     * Held by reference rather than copied, and read on every getItemCount and bind call.
     */
    private List<RuleItem> dataList;

    private Context _context;


    public ThermostatSettingsAdapter2(List<RuleItem> dataList, EnumMTFSType enumMTFSType) {
        this.dataList = dataList;
        this.enumMTFSType = enumMTFSType;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so one adapter never shows both layouts at once.
        if (enumMTFSType == EnumMTFSType.FAN_TIMER_SETTINGS) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RuleItem model;
        // This cast holds only because onCreateViewHolder builds a FanControlViewHolder for
        // exactly type 1; a new type needs matching changes in both methods.
        if (holder.getItemViewType() == 1) {
            FanControlViewHolder modeHolder = (FanControlViewHolder) holder;
            model = dataList.get(position);
            FanControlViewHolder.getBinding(modeHolder).tvVal.setText(model.getDisplayValue());
        } else {
            ModeViewHolder mTFSHolder = (ModeViewHolder) holder;

            model = dataList.get(position);
            ModeViewHolder.getBinding(mTFSHolder).tvVal.setText(model.getDisplayValue());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        _context = parent.getContext();
        if (viewType == 1) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            AdapterFanControlBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_thermostat_fan_control_timer, parent, false);
            return new FanControlViewHolder(binding);
        } else {
            AdapterDualRcvItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_dual_rcv_items, parent, false);
            return new ModeViewHolder(binding);
        }
    }

    private class FanControlViewHolder extends RecyclerView.ViewHolder {
        private AdapterFanControlBinding adapterFanControlBinding;

        public FanControlViewHolder(AdapterFanControlBinding adapterFanControlBinding) {
            super(adapterFanControlBinding.getRoot());
            this.adapterFanControlBinding = adapterFanControlBinding;

        }

        /**
         * Gives onBindViewHolder access to the binding so it can set tvVal.
         */
        static AdapterFanControlBinding getBinding(FanControlViewHolder h) {
            return h.adapterFanControlBinding;
        }
    }

    private class ModeViewHolder extends RecyclerView.ViewHolder {
        private AdapterDualRcvItemsBinding adapterModeBinding;

        public ModeViewHolder(AdapterDualRcvItemsBinding adapterModeBinding) {
            super(adapterModeBinding.getRoot());
            this.adapterModeBinding = adapterModeBinding;
        }

        static AdapterDualRcvItemsBinding getBinding(ModeViewHolder h) {
            return h.adapterModeBinding;
        }
    }
}

/*
 * Shows thermostat history entries as rows inflated from a data-binding layout, showing at most
 * four unless full listing is switched on through willLoadMoreBtnDisplay. onCreateViewHolder
 * stores the parent's context, which onBindViewHolder then uses for strings and the clock format,
 * so rows must be created before they are bound. The constructor also rebuilds the shared static
 * image-loading options.
 */
package app.core;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.EnumThermostatHistoryAction;

import java.util.List;

public class HistoryAdapter3 extends RecyclerView.Adapter {

    /**
     * The history entries backing the rows, in display order.
     */
    private List<HistoryDetailItem> hashMap;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder.
     */
    private Context _context;
    /**
     * When true, getItemCount returns the full list size instead of capping at four.
     */
    private boolean loadMoreLimit;
    private int parentAdapterPosition;
    private boolean viewSelection;
    /**
     * Holds whichever entry was bound last; each bind overwrites it.
     */
    HistoryDetailItem historyModelSetHeader;
    /**
     * A value of 1 makes the humidifier-started row keep its own label; any other value shows the
     * dehumidifier label.
     */
    private int humidifierSupport = 0;

    public HistoryAdapter3( List<HistoryDetailItem> hashMap, int parentAdapterPosition, boolean viewSelection, int humidifierSupport) {
        this.humidifierSupport = humidifierSupport;
        this.hashMap = hashMap;
        this.parentAdapterPosition = parentAdapterPosition;
        this.viewSelection = viewSelection;

        // Static, so every new adapter replaces the options all instances share.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_svg_user_history)
                .showImageForEmptyUri(R.drawable.ic_svg_user_history)
                .showImageOnFail(R.drawable.ic_svg_user_history)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public int getItemCount() {
        // With 10 entries the count is 4, or 10 once loadMoreLimit is true; with 3 entries it is 3
        // either way.
        if (hashMap.size() > 4) {
            if (loadMoreLimit) {
                return hashMap.size();
            }
            return 4;
        }
        return hashMap.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read on each bind so rows follow the device's current clock setting.
        boolean is24HoursFormat = DateFormat.is24HourFormat(_context);
        historyModelSetHeader = hashMap.get(position);
        // A null entry leaves the recycled row showing its previous content.
        if (historyModelSetHeader != null) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            if (historyModelSetHeader.getEnumThermostatHistoryAction() == EnumThermostatHistoryAction.HUMIDIFIER_STARTED){
                // For example, humidifierSupport 0 gives the dehumidifier string, while 1 gives
                // the action's own tag message.
                viewHolder.binding.tvTitle.setText(_context.getString(humidifierSupport == 1 ? historyModelSetHeader.getEnumThermostatHistoryAction().getTagMsg() : R.string.dehumidifier));
            }else{
                viewHolder.binding.tvTitle.setText(_context.getString(historyModelSetHeader.getEnumThermostatHistoryAction().getTagMsg()));
            }
            viewHolder.binding.tvDuration.setText(historyModelSetHeader.getDurationDisplayMsg());
            viewHolder.binding.tvDurationTime.setText(historyModelSetHeader.getDurationInterval());
            // The separator background comes from the action's right-side resource.
            viewHolder.binding.viewSeparator.setBackgroundResource(historyModelSetHeader.getEnumThermostatHistoryAction().getResRightSide());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        _context = parent.getContext();
        AdapterThermostatInnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_thermostat_inner, parent, false);
        return new HistoryViewHolder(binding);
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        AdapterThermostatInnerBinding binding;

        public HistoryViewHolder(AdapterThermostatInnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void willLoadMoreBtnDisplay(boolean displayLoadMoreBtn) {
        loadMoreLimit = displayLoadMoreBtn;
        // A full refresh is needed because the item count changes between four and the list size.
        notifyDataSetChanged();
    }

    public static DisplayImageOptions options;
}

/*
 * Shows a list of RuleItem rows in a RecyclerView, each with its display text and selected state,
 * and forwards row taps and hour up/down taps to a RowClickListener. When the item on the second
 * row is in HOLD_SETTING mode, that row also shows an hour counter whose buttons dim at 1 and at
 * 24. The first row is faded when willScheduleEnable is false. Every item type is inflated from
 * the same layout and bound the same way.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumMTFSType;

import java.util.List;

public class ThermostatPrettyAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed, not copied; binding and row clicks both read it by position, so any change
     * to it must be paired with the adapter's notify calls.
     */
    private List<RuleItem> dataList;
    private RowClickListener callbackThermostatPrettyDialog;
    private boolean willScheduleEnable;

    private Context _context;


    public ThermostatPrettyAdapter(List<RuleItem> dataList, boolean showTemp, boolean willScheduleEnable, RowClickListener callbackThermostatPrettyDialog) {
        this.dataList = dataList;
        this.callbackThermostatPrettyDialog = callbackThermostatPrettyDialog;
        this.willScheduleEnable = willScheduleEnable;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type, but onCreateViewHolder ignores it and inflates one layout
        // for every type.
        return dataList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.getItemViewType();
        ThermostatViewHolder thermostatViewHolder = (ThermostatViewHolder) holder;
        RuleItem item = dataList.get(position);


        thermostatViewHolder.binding.getRoot().setSelected(item.isSelected());
        thermostatViewHolder.binding.txtTemp.setText(item.getDisplayValue());

        if (item.getCurDisplayType() == EnumMTFSType.HOLD_SETTING && position == 1) {
            // The dimming is visual only: up goes to half alpha when the counter is 24 and down
            // when it is 1 or less, yet both buttons still call the listener.
            thermostatViewHolder.binding.tvUp.setAlpha(item.getCounter() == 24 ? 0.5f : 1f);
            thermostatViewHolder.binding.tvDown.setAlpha(item.getCounter() > 1 ? 1f : 0.5f);

            // Example: a counter of 1 shows "1 Hr" and a counter of 5 shows "5 Hrs".
            if (item.getCounter() == 1)
                thermostatViewHolder.binding.tvCounter.setText(item.getCounter() + " Hr");
            else
                thermostatViewHolder.binding.tvCounter.setText(item.getCounter() + " Hrs");
            // These listeners are set again on every bind, replacing whatever the holder had for
            // the row it showed before.
            thermostatViewHolder.binding.tvDown.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    callbackThermostatPrettyDialog.onClickDownBtn(1);

                }
            });


            thermostatViewHolder.binding.tvUp.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    callbackThermostatPrettyDialog.onClickUpBtn(1);
                }
            });
            thermostatViewHolder.binding.grpCounter.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);


        } else {
            // The group is hidden explicitly because holders are recycled; a holder last used for
            // the counter row would otherwise keep the group visible.
            thermostatViewHolder.binding.grpCounter.setVisibility(View.GONE);
        }

        if (position == 0) {
            thermostatViewHolder.binding.getRoot().animate().alpha(willScheduleEnable ? 1f : 0.5f).setDuration(100);
        } else {
            // Other rows are reset to full alpha because a recycled holder from the first row may
            // still be at 0.5.
            thermostatViewHolder.binding.getRoot().animate().alpha(1f);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        _context = viewGroup.getContext();
        AdapterThermostatPrettyDialogBinding2 tempBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_thermostat_pretty_dialog, viewGroup, false);
        return new ThermostatViewHolder(tempBinding);

    }

    private class ThermostatViewHolder extends RecyclerView.ViewHolder {


        private AdapterThermostatPrettyDialogBinding2 binding;

        public ThermostatViewHolder(@NonNull AdapterThermostatPrettyDialogBinding2 binding) {
            super(binding.getRoot());

            this.binding = binding;


            binding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // The position is looked up at tap time, so it follows moves; NO_POSITION
                    // means the row was removed or not yet laid out, and the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    callbackThermostatPrettyDialog.onClickRow(dataList.get(position), position);
                }
            });


        }


    }


}

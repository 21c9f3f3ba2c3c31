/*
 * Shows rule items in a RecyclerView, using each item's own type to pick a temperature row or a
 * mode row. Temperature rows show the raw value with a Fahrenheit or Celsius unit. Mode rows show
 * a display value and an icon, and are dimmed unless the item is marked old. A tap on either row
 * sends the item, its position and the EnumComfyType value given at construction to the shared
 * row-click callback.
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
import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.List;

public class TemperatureListAdapter extends RecyclerView.Adapter {

    /**
     * Only a type of 1 gets the temperature layout; every other type value falls through to the
     * mode layout.
     */
    private static final int TYPE_ITEM_TEMP = 1;
    /**
     * Held by reference, not copied. Click positions index into it, so changes to the list must be
     * reported to the adapter before the next tap.
     */
    private List<RuleItem> dataList;
    private boolean isFahrenheit;
    private RecyclerRowClickListener callbackRcvSchedule;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for the unit strings. This works
     * because a holder is always created before it is bound.
     */
    private Context _context;
    private EnumComfyType enumComfyType;
    private String oldVal;


    public TemperatureListAdapter(List<RuleItem> dataList, boolean isFahrenheit, RecyclerRowClickListener callbackRcvSchedule, EnumComfyType enumComfyType, String oldVal) {
        this.dataList = dataList;
        this.isFahrenheit = isFahrenheit;
        this.callbackRcvSchedule = callbackRcvSchedule;
        this.enumComfyType = enumComfyType;
        this.oldVal = oldVal;

    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the item itself, so rows of both kinds can be mixed in any
        // order.
        RuleItem listItem = dataList.get(position);
        return listItem.getType();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        _context = parent.getContext();
        RecyclerView.ViewHolder holder;

        if (viewType != TYPE_ITEM_TEMP) {

            AdapterModeBinding adapterModeBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.adapter_mode, parent, false);
            holder = new ModeViewHolder(adapterModeBinding);
        } else {
            AdapterTempBinding adapterTempBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.adapter_temp, parent, false);
            holder = new TempViewHolder(adapterTempBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != TYPE_ITEM_TEMP) {
            ModeViewHolder modeViewHolder = (ModeViewHolder) holder;
            RuleItem userModel = dataList.get(position);
            // For example, an item with isOld true draws at full opacity, and any other item draws
            // at alpha 0.5.
            if(userModel.isOld()){
                modeViewHolder.adapterModeBinding.getRoot().setAlpha(1);
            }else {
                modeViewHolder.adapterModeBinding.getRoot().setAlpha(0.5f);
            }
            modeViewHolder.adapterModeBinding.txtTemp.setText(userModel.getDisplayValue());
            modeViewHolder.adapterModeBinding.imgMode.setImageResource(userModel.getImageResource());
        } else {
            TempViewHolder tempViewHolder = (TempViewHolder) holder;
            RuleItem userModel = dataList.get(position);
            // Uses getOriginalValue, not the display value that the mode row uses.
            tempViewHolder.adapterTempBinding.txtTemp.setText(userModel.getOriginalValue());

            if (isFahrenheit) {
                tempViewHolder.adapterTempBinding.txtUnit.setText(_context.getString(R.string.temp_str_far_degree));
            } else {

                tempViewHolder.adapterTempBinding.txtUnit.setText(_context.getString(R.string.temp_str_cal_degree));
            }

        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    private class ModeViewHolder extends RecyclerView.ViewHolder {

        private AdapterModeBinding adapterModeBinding;

        public ModeViewHolder(@NonNull AdapterModeBinding itemView) {
            super(itemView.getRoot());
            adapterModeBinding = itemView;
            // The listener is attached once, when the holder is created, and the position is
            // looked up at tap time, because a recycled holder may later show a different item.
            adapterModeBinding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back when a row is tapped while its item is being removed
                    // or the data is changing, so such a tap is dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    callbackRcvSchedule.
                            onClickRcvRow(dataList.get(position), position, enumComfyType);
                }
            });
        }


    }

    private class TempViewHolder extends RecyclerView.ViewHolder {

        private AdapterTempBinding adapterTempBinding;

        public TempViewHolder(@NonNull AdapterTempBinding itemView) {
            super(itemView.getRoot());
            adapterTempBinding = itemView;
            // Same tap handling as the mode row.
            adapterTempBinding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    callbackRcvSchedule.
                            onClickRcvRow(dataList.get(position), position, enumComfyType);
                }
            });
        }


    }

}

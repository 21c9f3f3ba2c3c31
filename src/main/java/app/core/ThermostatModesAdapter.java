/*
 * RecyclerView adapter that shows thermostat modes as equal-width items across a given pixel
 * width. The mode chosen at construction is dimmed and its item disabled. Tapping that mode calls
 * onNothingSelected. Tapping any other mode sets it as the working mode on the shared view state,
 * then passes the device model and that state to the listener. The view holder wraps the generated
 * item binding that onCreateViewHolder inflates.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.util.List;

public class ThermostatModesAdapter extends RecyclerView.Adapter {
    private List<ThermostatBaseSettings.Modes> dataList;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for text lookup, so it is null until
     * the first holder is created.
     */
    private Context context;
    private ModeSelectListener iHomeThermostatMode;
    private CieloThermostatDeviceModel thermostatDeviceModel;
    private ThermostatViewState thermostatUI;
    /**
     * Assigned only in the constructor, so dimming and tap handling always use the mode given at
     * construction.
     */
    private ThermostatBaseSettings.Modes selectedMode;
    private int rcvWidth;

    public ThermostatModesAdapter(int rcvWidth, CieloThermostatDeviceModel thermostatDeviceModel, ThermostatViewState thermostatUI, List<ThermostatBaseSettings.Modes> dataList, ThermostatBaseSettings.Modes selectedMode, ModeSelectListener iHomeThermostatMode) {
        this.dataList = dataList;
        this.iHomeThermostatMode = iHomeThermostatMode;
        this.selectedMode = selectedMode;
        this.thermostatDeviceModel = thermostatDeviceModel;
        this.thermostatUI = thermostatUI;
        this.rcvWidth = rcvWidth;
    }

    private void onItemClick(ThermostatBaseSettings.Modes model) {

        // Identity comparison against the construction-time selection.
        if (model == selectedMode) {
            iHomeThermostatMode.onNothingSelected();
        } else {
            // Mutates the shared view state first, so the listener receives the new mode inside
            // it.
            thermostatUI.setCurModeWorking(model);
            iHomeThermostatMode.onModeSelected(thermostatDeviceModel, thermostatUI);
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Items share the list width equally
        int width = rcvWidth / dataList.size();
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = width;
        holder.itemView.setLayoutParams(layoutParams);


        ModeViewHolder modeViewHolder = (ModeViewHolder) holder;
        ThermostatBaseSettings.Modes model = dataList.get(position);


        if (model == selectedMode) {
            // Both branches set alpha and enabled state, because recycled holders keep values from
            // earlier bindings.
            modeViewHolder.adapterModeBinding.getRoot().setAlpha(0.3f);
            holder.itemView.setEnabled(false);
        } else {
            modeViewHolder.adapterModeBinding.getRoot().setAlpha(1.0f);
            holder.itemView.setEnabled(true);
        }


        // Looks up the mode's name through AppUtils with the context saved at holder creation.
        modeViewHolder.adapterModeBinding.txtTemp.setText(AppUtils.getResourceIdentifierValue(context, model.getName()));
        modeViewHolder.adapterModeBinding.imgMode.setImageResource(model.getResImg());
        // Each bind sets new listeners on the icon and the label, replacing the old ones, so a
        // recycled holder acts on the model it currently shows.
        modeViewHolder.adapterModeBinding.imgMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onItemClick(model);
            }
        });
        modeViewHolder.adapterModeBinding.txtTemp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onItemClick(model);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Not attached to the parent here; RecyclerView adds the item view itself.
        AdapterThermostatHomeModesBinding adapterModeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_thermostat_home_modes, parent, false);
        return new ModeViewHolder(adapterModeBinding);
    }


    private class ModeViewHolder extends RecyclerView.ViewHolder {
        private AdapterThermostatHomeModesBinding adapterModeBinding;

        public ModeViewHolder(AdapterThermostatHomeModesBinding adapterModeBinding) {
            super(adapterModeBinding.getRoot());
            this.adapterModeBinding = adapterModeBinding;
        }
    }
}

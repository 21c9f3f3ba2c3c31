/*
 * Shows a list of devices in a RecyclerView, with each row giving a device's name and a
 * set-temperature label, and reports row taps to a selection listener. getItemViewType splits
 * items into thermostats (type 1) and all others (type 0), and onCreateViewHolder picks the
 * matching holder for each. onBindViewHolder casts the item's device to the model that fits that
 * holder and fills the label. Each holder's click handler reads the item at its current adapter
 * position and calls the listener method for its own kind.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.util.List;
import java.util.Locale;

public class DeviceListAdapter5 extends RecyclerView.Adapter {

    /**
     * Backing list read by position when binding, counting and handling clicks; the adapter keeps
     * the reference it was given.
     */
    private List<DeviceListItem> dataListFiltered;
    private DeviceSelectionListener callbackRcv;
    /**
     * Used to resolve the degree sign, off text and power strings for the labels.
     */
    private Context _context;


    public DeviceListAdapter5(List<DeviceListItem> dataListFiltered, DeviceSelectionListener callbackRcv, Context _context) {
        this.dataListFiltered = dataListFiltered;
        this.callbackRcv = callbackRcv;
        this._context = _context;
    }

    /**
     * Returns 1 for a thermostat and 0 otherwise; onCreateViewHolder maps exactly these values to
     * holder types.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataListFiltered.get(position).getEntityDevice().isDeviceThermostat()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a MiniSplitViewHolder and any other value gets a ThermostatViewHolder. Both
        // inflate the same row layout, so the holders differ only in how they are bound and which
        // listener method they call.
        switch (viewType) {
            case 0:
                View rootView_minisplit = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_ctrl_devices, parent, false);
                return new MiniSplitViewHolder(rootView_minisplit);
            default:
                View rootView_thermostat = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_ctrl_devices, parent, false);
                return new ThermostatViewHolder(rootView_thermostat);
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceListItem item = dataListFiltered.get(position);
        // Assigned separately inside each thermostat mode branch; the mini-split branch never
        // reads it.
        boolean _isFahrenheit;
        // The holder type was chosen from isDeviceThermostat, so this branch handles
        // non-thermostat items and casts to the mini-split model.
        if (holder instanceof MiniSplitViewHolder) {
            MiniSplitViewHolder miniSplitViewHolder = (MiniSplitViewHolder) holder;
            ApplianceRulesController entityDevice = (ApplianceRulesController) item.getEntityDevice();

            miniSplitViewHolder.txtDevName.setText(entityDevice.deviceBasicInfo.getDeviceName());
            EnumAddDeviceType deviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            // Devices of type SMART_REMOTE or SMARTHVAC_MINI_STATE hide the set-temperature label.
            if (deviceType == EnumAddDeviceType.SMART_REMOTE || deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE) {
                miniSplitViewHolder.txtDevSetTemp.setVisibility(View.GONE);
            } else {
                // Made visible again because a recycled holder may have been hidden by the branch
                // above.
                miniSplitViewHolder.txtDevSetTemp.setVisibility(View.VISIBLE);
                // A power value of exactly "on" (case-sensitive) gives the temperature followed by
                // the degree string, e.g. 24 becomes 24 plus that string. Any other power value is
                // passed to AppUtils.getResourceIdentifierValue to produce the text.
                miniSplitViewHolder.txtDevSetTemp.setText(
                        entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? (
                                entityDevice.entityDeviceMiniSplit.getTemp() + _context.getResources().getString(R.string.temp_sign_degree))
                                : AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getPower()));
            }


        } else {
            ThermostatViewHolder thermostatViewHolder = (ThermostatViewHolder) holder;
            CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) item.getEntityDevice();
            thermostatViewHolder.txtDevName.setText(entityDevice.deviceBasicInfo.getDeviceName());
            // Reset to visible because a recycled holder may have been hidden by the null-settings
            // case below.
            thermostatViewHolder.txtDevSetTemp.setVisibility(View.VISIBLE);

            // Builds the thermostat's display state from its settings and basic info; a null
            // result hides the label.
            ThermostatViewState ctrlSettings = entityDevice.deviceThermostat.getThermostatUI(_context, entityDevice.deviceBasicInfo);
            String temperatureSettings = null;

            if (ctrlSettings != null) {
                // Any mode other than auto, cool, heat or aux keeps this off text.
                temperatureSettings = _context.getString(R.string.off);
                if (ctrlSettings.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_AUTO) {

                    // Fahrenheit is flagged by 1. Fahrenheit values are cast to int and printed
                    // with %d, while others print their full value with %s, so a set point of 71.6
                    // would show as 71 in Fahrenheit. Locale.ENGLISH keeps the digits the same
                    // whatever the device locale.
                    _isFahrenheit = entityDevice.deviceBasicInfo.getIsFahrenheit() == 1;
                    // Auto shows a heat-to-cool range, e.g. heat 68 and cool 74 give 68 and 74,
                    // each followed by the degree string and joined by " - ".
                    temperatureSettings = _isFahrenheit ?
                            String.format(Locale.ENGLISH, "%d%s - %d%s", (int) ctrlSettings.getAutoHeatSetPointVal(), _context.getString(R.string.temp_sign_degree),
                                    (int) ctrlSettings.getAutoCoolSetPointVal(), _context.getString(R.string.temp_sign_degree)) :
                            String.format(Locale.ENGLISH, "%s%s - %s%s", ctrlSettings.getAutoHeatSetPointVal(), _context.getString(R.string.temp_sign_degree),
                                    ctrlSettings.getAutoCoolSetPointVal(), _context.getString(R.string.temp_sign_degree));

                } else if (ctrlSettings.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_COOL) {

                    // Cool shows only the cool set point, using the same unit rule as auto.
                    _isFahrenheit = entityDevice.deviceBasicInfo.getIsFahrenheit() == 1;
                    temperatureSettings = _isFahrenheit ?
                            String.format(Locale.ENGLISH, "%d%s", (int) ctrlSettings.getCoolSetPointVal(), _context.getString(R.string.temp_sign_degree)) :
                            String.format(Locale.ENGLISH, "%s%s", ctrlSettings.getCoolSetPointVal(), _context.getString(R.string.temp_sign_degree));

                } else if (ctrlSettings.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_HEAT || ctrlSettings.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_AUX) {

                    // Heat and aux both show the heat set point.
                    _isFahrenheit = entityDevice.deviceBasicInfo.getIsFahrenheit() == 1;
                    temperatureSettings = _isFahrenheit ?
                            String.format(Locale.ENGLISH, "%d%s", (int) ctrlSettings.getHeatSetPointVal(), _context.getString(R.string.temp_sign_degree)) :
                            String.format(Locale.ENGLISH, "%s%s", ctrlSettings.getHeatSetPointVal(), _context.getString(R.string.temp_sign_degree));
                }

                thermostatViewHolder.txtDevSetTemp.setText(temperatureSettings);
            } else {
                // Without display state the label is hidden instead of keeping text from an
                // earlier binding.
                thermostatViewHolder.txtDevSetTemp.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public int getItemCount() {
        return dataListFiltered.size();
    }

    /**
     * Holder for non-thermostat rows; it caches both text views and listens for taps on the whole
     * row.
     */
    private class MiniSplitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txtDevName;
        private TextView txtDevSetTemp;

        public MiniSplitViewHolder(View pItemView) {
            super(pItemView);
            txtDevName = (TextView) pItemView.findViewById(R.id.txtDevName);
            txtDevSetTemp = (TextView) pItemView.findViewById(R.id.txtDevSetTemp);
            pItemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time because rows can shift after binding. NO_POSITION
            // means the holder has no current adapter position, so the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            DeviceListItem item = dataListFiltered.get(position);

            // Re-checks the device kind, so only an item that is still a non-thermostat is
            // reported.
            if (!item.getEntityDevice().isDeviceThermostat()) {
                callbackRcv.onMiniSplitSelected((ApplianceRulesController) item.getEntityDevice());
            }
        }
    }

    /**
     * Holder for thermostat rows, built like the mini-split holder but reporting taps to
     * onThermostatSelected.
     */
    private class ThermostatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txtDevName;
        private TextView txtDevSetTemp;

        public ThermostatViewHolder(View pItemView) {
            super(pItemView);
            txtDevName = (TextView) pItemView.findViewById(R.id.txtDevName);
            txtDevSetTemp = (TextView) pItemView.findViewById(R.id.txtDevSetTemp);
            pItemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            DeviceListItem item = dataListFiltered.get(position);

            // Reports the tap only when the item at that position is a thermostat.
            if (item.getEntityDevice().isDeviceThermostat()) {
                callbackRcv.onThermostatSelected((CieloThermostatDeviceModel) item.getEntityDevice());
            }
        }
    }
}

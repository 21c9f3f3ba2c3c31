/*
 * Binds one thermostat comfort setting into a row view held through its data-binding object. The
 * full syncDataWithUI overload does the work: it sets the temperature unit on the settings, fills
 * the title and icon, shows heat and cool temperatures according to equipment type, wires a row
 * click to the supplied listener, and marks the row when its id matches the device's active
 * preset.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;
import android.view.View;

import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public class ComfortSettingsViewHolder extends ListViewHolder {

    private RowClickListener2 callbackRcv;
    private ItemThermostatComfySettingBinding binding;

    public ComfortSettingsViewHolder(ItemThermostatComfySettingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * Casts the generic row object and delegates; any object that is not a
     * ResThermostatComfortSettings throws ClassCastException.
     */
    @Override
    public void syncDataWithUI(Context context, Object dataObject, int pos) {
        syncDataWithUI(context, (ResThermostatComfortSettings) dataObject, pos);
    }


    public void syncDataWithUI(Context context, ResThermostatComfortSettings comfortSettings, int temperatureUnit) {

    }

    public void syncDataWithUI(Context context, ResThermostatComfortSettings comfortSettings,
                               CieloThermostatDeviceModel deviceModel, ThermostatBaseSettings.EquipmentTypes equipmentType,
                               int temperatureUnit, int pos, RowClickListener2 rcvCallBack) {

        comfortSettings.setFahrenheit(temperatureUnit);
        binding.setComfort(comfortSettings);
        binding.tvTitle.setText(AppUtils.getResourceIdentifierValue(context, comfortSettings.getTitle()));

        // Cool-only equipment hides the heat reading, heat-only equipment hides the cool one, and
        // every other type shows both.
        switch (equipmentType) {
            case EQUIPMENT_CONVENTIONAL_COOL:
                binding.tvCoolTemp.setVisibility(View.VISIBLE);
                binding.tvHeatTemp.setVisibility(View.GONE);
                break;
            case EQUIPMENT_CONVENTIONAL_HEAT:
                binding.tvCoolTemp.setVisibility(View.GONE);
                binding.tvHeatTemp.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvHeatTemp.setVisibility(View.VISIBLE);
                binding.tvCoolTemp.setVisibility(View.VISIBLE);
        }

        binding.ivComfy.setImageResource(ThermostatBaseSettings.getComfyHomeAway(comfortSettings.getId(),
                deviceModel.deviceBasicInfo.isMainThermostatPro(),
                false)
                .getResImg());
        this.callbackRcv = rcvCallBack;
        // The lambda captures this row's settings and position; rebinding the holder replaces the
        // listener.
        binding.getRoot().setOnClickListener(view -> rcvCallBack.onClickRcvRow(comfortSettings, pos));

        // Example: with an active preset id of 3, only the row whose setting id is 3 shows the
        // active marker.
        if (comfortSettings.getId() == deviceModel.deviceThermostat.getResThermostatPreferenceSettings().getActivePresetId()) {
            binding.tvIsActive.setVisibility(View.VISIBLE);
        } else {
            binding.tvIsActive.setVisibility(View.GONE);
        }

    }
}

package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The thermostat's presets as rows (ComfortSettingsViewHolder); a tap goes to the listener with the
 * preset and its position.
 */
public class ComfortSettingAdapter extends RecyclerView.Adapter<ComfortSettingsViewHolder> {

    private final List<ResThermostatComfortSettings> data = new ArrayList<>();
    private CieloThermostatDeviceModel entityDevice;
    private final RowClickListener2 rowClickListener;
    private int activePresetId;

    public ComfortSettingAdapter(List<ResThermostatComfortSettings> data, CieloThermostatDeviceModel entityDevice, RowClickListener2 rowClickListener) {
        this.data.addAll(data);
        this.entityDevice = entityDevice;
        this.rowClickListener = rowClickListener;
    }

    public void setActivePresetID(int activePresetId) {
        this.activePresetId = activePresetId;
        notifyDataSetChanged();
    }

    public void setData(List<ResThermostatComfortSettings> data, CieloThermostatDeviceModel entityDevice) {
        this.data.clear();
        this.data.addAll(data);
        this.entityDevice = entityDevice;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ComfortSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComfortSettingsViewHolder(ItemThermostatComfySettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ComfortSettingsViewHolder holder, int position) {
        ThermostatBaseSettings.EquipmentTypes equipmentType = ThermostatBaseSettings.getEquipmentTypeViaId(
                entityDevice.deviceThermostat.getResThermostatEquipmentSettings().getEquipmentType());
        holder.syncDataWithUI(holder.itemView.getContext(), data.get(position), entityDevice, equipmentType,
                entityDevice.deviceBasicInfo.getIsFahrenheit(), position, rowClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

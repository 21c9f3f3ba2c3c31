package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.util.List;

/**
 * Screen callbacks for thermostat settings. They join the error and cloud callbacks of ErrorView
 * and ViewCallback with location and settings updates.
 */
public interface ThermostatSettingsView2 extends ErrorView, CloudCallback<CieloThermostatDeviceModel> {
    @Override
    void onCloudFailed(String str, int i, CieloThermostatDeviceModel obj);

    /**
     * A literal null third argument selects this List overload, because List is more specific than
     * Object. Cast the null to Object to reach the other overload.
     */
    @Override
    void onCloudSuccess(String str, int i, List<CieloThermostatDeviceModel> list);

    @Override
    void onCloudSuccess(String str, int i, CieloThermostatDeviceModel obj);

    void onDisplayListReady(List<RuleItem> list, String str, EnumComfyType enumComfyType);

    void onFailLocation(String str);

    void onLocationSettingUpdated(EntityLocation locationEntity, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean z);

    @Override
    void onProgressBarDismiss();

    @Override
    void onProgressBarDisplay(boolean z, EnumAddDeviceType enumAddDeviceType);

    void onSettingReadyToDisplay(EntityLocation locationEntity, boolean z, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean z2);

    void onSuccessLocation(EntityLocation locationEntity);

    @Override
    void onUIError(EnumThermostatErrors enumThermostatErrors, int i, String str);

    void refreshSettingUi(EntityLocation locationEntity, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean z);
}

/*
 * Callback contract for a thermostat settings screen. Cloud request results arrive typed to the
 * thermostat device model: two success forms, one for a list and one for a single model, plus a
 * failure form. Other methods report location loads succeeding or failing, progress shown or
 * dismissed, UI errors, and settings to render. Each settings method passes a location entity, its
 * equipment types and a fan-hiding flag.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.util.List;

public interface ThermostatSettingsView2 extends ErrorView, CloudCallback<CieloThermostatDeviceModel> {
    /**
     * requestCode is passed back so the implementer can tell which cloud request this result
     * belongs to.
     */
    @Override
    void onCloudFailed(String message, int requestCode, CieloThermostatDeviceModel data);

    @Override
    void onCloudSuccess(String message, int requestCode, List<CieloThermostatDeviceModel> dataList);

    @Override
    void onCloudSuccess(String message, int requestCode, CieloThermostatDeviceModel data);

    /**
     * Gives a list of rule items with a title and comfy type for the screen to display.
     */
    void onDisplayListReady(List<RuleItem> items, String title, EnumComfyType enumComfyType);

    void onFailLocation(String message);

    void onLocationSettingUpdated(EntityLocation locationEntity, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean hideFan);

    @Override
    void onProgressBarDismiss();

    @Override
    void onProgressBarDisplay(boolean show, EnumAddDeviceType enumAddDeviceType);

    /**
     * Like refreshSettingUi, but also says whether the default screen should be shown.
     */
    void onSettingReadyToDisplay(EntityLocation locationEntity, boolean isDefaultScreen, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean hideFan);

    void onSuccessLocation(EntityLocation locationEntity);

    @Override
    void onUIError(EnumThermostatErrors enumThermostatErrors, int errorCode, String message);

    void refreshSettingUi(EntityLocation locationEntity, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean hideFan);
}

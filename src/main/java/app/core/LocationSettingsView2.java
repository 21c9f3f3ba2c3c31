/*
 * Declares what a location settings screen offers its caller. It loads a thermostat device model,
 * sets a radius, and shows and picks presets for an EnumComfyType. It saves in edit or non-edit
 * mode and reports the saved geofence location, the current EntityLocation and whether anything
 * changed.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.google.android.gms.maps.model.LatLng;

public interface LocationSettingsView2 {
    void onInitLocationObject(CieloThermostatDeviceModel entityTStat);

    void setRadius(int radius);

    boolean willDisplayDefaultValue();

    void onDisplayListToUser(Context context, EnumComfyType comfyType);

    void onPresetSelected(int presetPosition, EnumComfyType comfyType);

    void onSaveLocation(boolean isEditMode);

    boolean isDeviceLocationForGeofenceSaved();

    void setDeviceLocationForGeofenceSaved(LatLng location);

    void refreshSettingUi();

    boolean isAnythingChangedInLocation();

    EntityLocation getEntityLocation();

}

/*
 * Settings view contract for entering and leaving a location. It shows the location's basic info,
 * builds comfy choices and custom thermostat settings for each direction, and receives the
 * selections made in bottom sheets for each direction.
 */
package app.core;

import java.util.List;
import com.brinono.app.cielohome.geofence.ComfyBottomSheetActions;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public interface LocationSettingsView extends BaseSettingsView {

    void initializeBasicInfo(EntityLocation entityLocation);

    void initializeEnteringLocationSetting();

    void initializeLeavingLocationSetting();

    /**
     * The flag chooses the list for entering (true) or for leaving (false).
     */
    List<Object> generateComfyListForBottomSheet(boolean enteringComfy);

    ThermostatState generateCustomSettingObjectForEnteringLocation();

    ThermostatState generateCustomSettingObjectForLeavingLocation();

    void onEnteringLocationComfySelection(ComfyBottomSheetActions comfyBottomSheetActions, boolean isSaveSelected);

    void onLeavingLocationComfySelection(ComfyBottomSheetActions comfyBottomSheetActions, boolean isSaveSelected);

    void onEnteringLocationCustomSettingSelection(ThermostatState customSettingObject, boolean isSaveSelected, boolean isSettingApplied);

    void onLeavingLocationCustomSettingSelection(ThermostatState customSettingObject, boolean isSaveSelected, boolean isSettingApplied);

    ComfyBottomSheetActions getEnteringComfyBottomSheetActions();

    ComfyBottomSheetActions getLeavingComfyBottomSheetActions();

    /**
     * Re-declared from BaseSettingsView; reports whether the apply button should be enabled.
     */
    @Override
    boolean isSettingApplyButtonEnabled();

}

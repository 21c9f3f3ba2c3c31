/*
 * Declares the view side of a comfort-settings screen with separate entering and leaving location
 * presets, plus the apply-button state inherited from SettingApplyView.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.List;

public interface ComfortSettingsView2 extends SettingApplyView {

    List<ResThermostatComfortSettings> generateCustomSettingObjectBottomSheet(boolean isEntering);

    void onEnteringLocationPresetSelection(PresetActionState presetActionState);

    void onLeavingLocationPresetSelection(PresetActionState presetActionState);

    void initializeBasicInfo(EntityLocation locationEntity);

    void initializeEnteringLocationSetting();

    void initializeLeavingLocationSetting();

    /**
     * Redeclared from SettingApplyView so the contract lists it alongside the screen's own
     * methods.
     */
    @Override
    boolean isSettingApplyButtonEnabled();
}

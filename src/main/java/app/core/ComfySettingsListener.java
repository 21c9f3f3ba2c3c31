/*
 * Callback set for the comfy settings view, extending PresetBaseView. It reports on/off changes
 * for arriving at and leaving a location, both through comfy bottom-sheet actions and through a
 * location's custom settings. It also hides the comfy card.
 */
package app.core;

import com.brinono.app.cielohome.geofence.ComfyBottomSheetActions;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public interface ComfySettingsListener extends PresetBaseView {
    void onEnteringLocationComfyChange(ComfyBottomSheetActions actions, boolean isOn);

    void onLeavingLocationComfyChange(ComfyBottomSheetActions actions, boolean isChecked);

    void onEnteringCustomSettingChange(EntityLocation actions, boolean isOn);

    void onLeavingCustomSettingChange(EntityLocation actions, boolean isChecked);

    @Override
    void setDefaultScreenUI(boolean setDefaultScreen);

    @Override
    void buttonStateHandler();

    void hideComfyCardView();
}

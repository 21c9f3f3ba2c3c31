package app.core;

import com.brinono.app.cielohome.geofence.PresetActionState;

public interface ArrivePresetView extends BaseSettingsListener {
    @Override
    void buttonStateHandler();

    /**
     * Both selection callbacks receive the current PresetActionState for the preset.
     */
    void onEnteringArrivePresetSelection(PresetActionState presetActionState);

    void onLeavingLeavePresetSelection(PresetActionState presetActionState);

    @Override
    void setDefaultScreenUI(boolean enabled);
}

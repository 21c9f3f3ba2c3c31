/*
 * Callback contract for geofence preset screens. It adds arrive and leave preset selection events
 * to the inherited button-state and default-screen hooks.
 */
package app.core;

import com.brinono.app.cielohome.geofence.presenter.GeoFenceViewBaseCallback;

public interface ArrivePresetView extends GeoFenceViewBaseCallback {
    @Override
    void buttonStateHandler();

    void onEnteringArrivePresetSelection(PresetActionState presetActionState);

    void onLeavingLeavePresetSelection(PresetActionState presetActionState);

    @Override
    void setDefaultScreenUI(boolean enabled);
}

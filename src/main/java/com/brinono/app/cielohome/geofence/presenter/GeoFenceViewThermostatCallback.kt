/*
 * View callbacks through which the thermostat presenter reports the chosen arrive and leave
 * presets.
 */
package com.brinono.app.cielohome.geofence.presenter

import com.brinono.app.cielohome.geofence.PresetActionState

interface GeoFenceViewThermostatCallback: GeoFenceViewBaseCallback {
    fun onEnteringArrivePresetSelection(presetActionState: PresetActionState)
    fun onLeavingLeavePresetSelection(presetActionState: PresetActionState)
}

/*
 * View callbacks for a mini-split geofence screen: entering and leaving comfy choices and
 * custom-setting changes are reported with a flag for whether the user made them, and the comfy
 * card can be hidden.
 */
package com.brinono.app.cielohome.geofence.presenter

import com.brinono.app.cielohome.geofence.ComfyBottomSheetActions
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation

interface GeoFenceViewMiniSplitCallback: GeoFenceViewBaseCallback {
    fun onEnteringLocationComfyChange(comfyGeoFenceActions:ComfyBottomSheetActions, isUserAction: Boolean)
    fun onLeavingLocationComfyChange(comfyGeoFenceActions:ComfyBottomSheetActions, isUserAction: Boolean)
    fun onEnteringCustomSettingChange(entityLocation: EntityLocation?, isUserAction: Boolean)
    fun onLeavingCustomSettingChange(entityLocation: EntityLocation?, isUserAction: Boolean)
    fun hideComfyCardView()
}

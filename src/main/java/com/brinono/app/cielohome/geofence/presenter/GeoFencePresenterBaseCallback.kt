package com.brinono.app.cielohome.geofence.presenter

/**
 * In the thermostat presenter, false whenever both template ids are 0.
 */
interface GeoFencePresenterBaseCallback {

    /**
     * Check if apply button enable
     * */
    fun isSettingApplyButtonEnabled(): Boolean
}

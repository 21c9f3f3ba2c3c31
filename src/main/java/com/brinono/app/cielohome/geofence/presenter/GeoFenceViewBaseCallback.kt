/*
 * Base view hooks extended by the mini-split and thermostat geofence views.
 */
package com.brinono.app.cielohome.geofence.presenter

interface GeoFenceViewBaseCallback {

    fun setDefaultScreenUI(locationEnable: Boolean)
    fun buttonStateHandler()
}

/*
 * Receives weather request outcomes and asks for the add-address screen.
 */
package com.brinono.smart.app.core.weather

interface WeatherCallback {
    fun onSuccess(updatedAddress: String)
    fun onFailed(msg:String?)
    fun onRedirect()
    fun onInternetNotAvailable()
    fun openAddressScreen()
}

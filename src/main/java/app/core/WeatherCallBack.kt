package app.core

import com.brinono.smart.app.core.callbacks.HavingAnAddressCallBack

/**
 * A screen that picks a weather address for a device: it gets the address chosen in the address
 * sheet and the outcome of sending it to the cloud.
 */
interface WeatherCallBack : HavingAnAddressCallBack {
    override fun addNewAddresses() {}
    fun onSuccess(updatedAddress: String)
    fun onFailed(msg: String?)
    fun onRedirect()
    fun onInternetNotAvailable()
    fun onLoaderVisible()
}

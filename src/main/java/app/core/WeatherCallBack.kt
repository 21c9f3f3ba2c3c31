package app.core

import com.brinono.smart.app.core.callbacks.HavingAnAddressCallBack

/**
 * A screen that sends a device's weather address: it picks or adds the address itself and hears
 * back when the request starts, succeeds or fails.
 */
interface WeatherCallBack : HavingAnAddressCallBack {
    fun onLoaderVisible()

    fun onSuccess(updatedAddress: String)

    fun onFailed(msg: String?)

    fun onInternetNotAvailable()

    fun onRedirect()
}

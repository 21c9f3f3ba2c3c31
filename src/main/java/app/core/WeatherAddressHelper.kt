package app.core

import android.content.Context
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import com.brinono.smart.app.core.weather.WeatherCallback

/**
 * Sends a picked address as the device's weather location through WeatherAddressHelperClass and
 * reports to a WeatherCallBack screen, which opens the address screen itself.
 */
class WeatherAddressHelper(context: Context) {

    private val helper = WeatherAddressHelperClass(context)
    private var weatherCallBack: WeatherCallBack? = null

    var deviceBasicInfo: EntityDeviceBasicInfoCopy?
        get() = helper.deviceBasicInfo
        set(value) {
            helper.deviceBasicInfo = value
        }

    fun setWeatherCallBack(callBack: WeatherCallBack?) {
        weatherCallBack = callBack
        helper.setWeatherCallBack(callBack?.let {
            object : WeatherCallback {
                override fun onSuccess(updatedAddress: String) = it.onSuccess(updatedAddress)
                override fun onFailed(msg: String?) = it.onFailed(msg)
                override fun onRedirect() = it.onRedirect()
                override fun onInternetNotAvailable() = it.onInternetNotAvailable()
                override fun openAddressScreen() = it.addNewAddresses()
            }
        })
    }

    /**
     * Offline, only onInternetNotAvailable is reported. With no device set nothing is sent.
     */
    fun addAddresses(weatherAddress: WeatherAddress) {
        if (helper.deviceBasicInfo == null) return
        helper.checkInternetConnection {
            weatherCallBack?.onLoaderVisible()
            helper.addAddresses(weatherAddress)
        }
    }

    fun checkInternetConnection(onNext: () -> Unit) = helper.checkInternetConnection(onNext)

    fun onStart() = helper.onStart()

    fun onDestroy() = helper.onDestroy()
}

/*
 * Sends a weather-location request for a picked address and reports the outcome to a
 * WeatherCallback. An address arrives through addAddresses from HavingAnAddressCallBack. If the
 * device is online and a device has been set, the address is merged with the stored device fields
 * into a ReqWeather and sent through a lazily built NetworkClient with request type 1. The
 * NetworkClient calls this object back as its RecordUpdateListener: on success for type 1, the
 * remembered address is copied into a DeviceWeatherLocationDetail, turned into JSON with Gson and
 * passed on, and failures pass the message. Callers set the device and the callback before
 * addresses are picked, and pair onStart with onDestroy so connectivity monitoring is registered
 * and removed.
 */
package com.brinono.smart.app.core.weather

import android.content.Context
import android.content.ContextWrapper
import com.brinono.smart.app.core.callbacks.HavingAnAddressCallBack
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.model.WeatherAddress
import app.core.NetworkReqType
import app.core.NetworkClient
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.network.request.ReqWeather
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail
import app.core.ConnectivityManagerUtil
import app.core.WeatherCallBack
import com.google.gson.Gson

/**
 * Picks a saved address, sends it with the device details as a weather request, and reports the
 * result to WeatherCallback. It is also the RecordUpdateListener listener for its own NetworkClient.
 */
class WeatherAddressHelperClass (val context: Context) : ContextWrapper(context), HavingAnAddressCallBack,
     RecordUpdateListener{
     /**
      * Source of the MAC address, device id, versions, creation time and country that go into
      * every request.
      */
     private var entityDevice: EntityDeviceBasicInfoCopy? = null
     /**
      * Address of the last request sent, read back when a reply arrives; if a second address is
      * sent before the first reply, that reply reports the second address.
      */
     private var updatedAddress: WeatherAddress? = null
    /**
     * While null, every outcome below is dropped through the safe calls.
     */
    private  var weatherCallback : WeatherCallback? = null
    /**
     * Built on first use with this object as its listener, so replies to sendWeatherReq come back
     * to the overrides below.
     */
    private val networkClient: NetworkClient by lazy {
        NetworkClient(context, this)
    }
    private val connectivityManagerUtil: ConnectivityManagerUtil by lazy {
        ConnectivityManagerUtil(context)
    }

    /**
     * Runs only if online; otherwise onInternetNotAvailable is reported and nothing is remembered
     * or sent.
     */
    override fun addAddresses(allAddress: WeatherAddress) {
        checkInternetConnection {
            if (entityDevice != null) {
                val entityAddres: WeatherAddress = allAddress
                updatedAddress = allAddress
                val reqWeather = ReqWeather()
                reqWeather.macAddress = entityDevice?.macAddress
                reqWeather.deviceId = entityDevice?.deviceId
                reqWeather.deviceTypeVersion = entityDevice?.deviceTypeVersion
                // A missing device creation time is sent as 0 rather than null.
                reqWeather.deviceCreatedAt = entityDevice?.createdAt ?: 0
                reqWeather.fwVersion = entityDevice?.fwVersion
                val innerObj = ReqWeather.innerReqWeather()
                innerObj.label = entityAddres.label
                innerObj.address = entityAddres.address
                innerObj.apartment = entityAddres.suit
                innerObj.cityName = entityAddres.city
                innerObj.state = entityAddres.state
                innerObj.zipCode = entityAddres.zipCode
                // The country comes from the device record, not from the picked address.
                innerObj.country = entityDevice?.countryName
                reqWeather.reqInnerWeatherObj = innerObj
                // Type 1 tags this request; onSuccessRetrofit and onFailedRetrofit act only on
                // replies carrying type 1.
                networkClient.sendWeatherReq(reqWeather, 1)
            }
        }
    }

    override fun addNewAddresses() {
       weatherCallback?.openAddressScreen()
    }
    /**
     * Starts connectivity monitoring; isInternetAvailable below relies on it, and onDestroy must
     * undo it.
     */
    fun onStart() {
        connectivityManagerUtil.registerConnectivityManager()
    }

    fun onDestroy() {
        connectivityManagerUtil.unregisterConnectivityManager()
    }

    /**
     * onNext runs synchronously and only when a connection is reported; offline, the callback is
     * told instead and onNext never runs.
     */
    fun checkInternetConnection(onNext: () -> Unit) {
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext()
        } else {
            weatherCallback?.onInternetNotAvailable()
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {

    }

    /**
     * The server response is not read; the JSON sent on is rebuilt from updatedAddress.
     */
    override fun <T : Any?> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T) {
            if (type == 1) {
                val obj = getDeviceWeatherLocationDetail()
                val jsonString: String = Gson().toJson(obj)
                weatherCallback?.onSuccess(jsonString)
            }
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        if (type == 1) {
            weatherCallback?.onFailed(msg)
        }
    }

    /**
     * Reported as a failure whatever the request type.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        weatherCallback?.onFailed(msg)
    }

    override fun onRedirect() {
       weatherCallback?.onRedirect()
    }

    /**
     * With no address sent yet, every field is set to null.
     */
    private fun getDeviceWeatherLocationDetail(): DeviceWeatherLocationDetail{
        val detail = DeviceWeatherLocationDetail()
        detail.setAddress(updatedAddress?.address)
        detail.setCity(updatedAddress?.city)
        detail.setState(updatedAddress?.state)
        detail.setSuit(updatedAddress?.apartment)
        detail.setZipcode(updatedAddress?.zipCode)
        detail.setLabel(updatedAddress?.label)
        return detail
    }

    /**
     * Replaces any earlier callback; passing null silences all outcomes.
     */
    fun setWeatherCallBack(weatherCallback: WeatherCallback?) {
        this.weatherCallback = weatherCallback
    }

    /**
     * The device the chosen address is sent for; until it is set, a picked address is dropped.
     */
    fun setDeviceBasicInfo(entityDevice: EntityDeviceBasicInfoCopy?) {
        this.entityDevice = entityDevice
    }

    /**
     * For the link screens, which pick addresses themselves: the outcome goes to their
     * WeatherCallBack, and a request for a new address comes back as their addNewAddresses.
     */
    fun setWeatherCallBack(weatherCallBack: WeatherCallBack?) {
        setWeatherCallBack(weatherCallBack?.let { screen ->
            object : WeatherCallback {
                override fun onSuccess(updatedAddress: String) = screen.onSuccess(updatedAddress)
                override fun onFailed(msg: String?) = screen.onFailed(msg)
                override fun onRedirect() = screen.onRedirect()
                override fun onInternetNotAvailable() = screen.onInternetNotAvailable()
                override fun openAddressScreen() = screen.addNewAddresses()
            }
        })
    }
}

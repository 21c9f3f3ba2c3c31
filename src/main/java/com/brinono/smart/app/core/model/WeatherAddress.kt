package com.brinono.smart.app.core.model

import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Address a device takes its weather from, as the user enters or picks it. Stored and read back as
 * the device's weather location JSON, so it carries the same keys as DeviceWeatherLocationDetail;
 * equal addresses are dropped as repeats when listed.
 */
data class WeatherAddress(
    @SerializedName("label") var label: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("apartment") var suit: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("zipcode") var zipCode: String? = null,
    @SerializedName("address_source") var addressSource: Int = 0,
    @SerializedName("address_source_app_type") var addressSourceType: String? = null,
    /** 1 while the address was set by the installing pro and not yet confirmed by the user. */
    @SerializedName("isProApp") var isProApp: Int = 0
) : Serializable {
    /** The apartment is what the form calls the suite. */
    val apartment: String? get() = suit

    /** The address as the weather request carries it. */
    fun reqMapper(): WeatherAddress = copy()

    /** The address stored as the device's weather location. */
    fun mapper(detail: DeviceWeatherLocationDetail): WeatherAddress = WeatherAddress(
        label = detail.label,
        address = detail.address,
        suit = detail.suit,
        city = detail.city,
        state = detail.state,
        zipCode = detail.zipcode,
        addressSource = detail.addressSources,
        addressSourceType = detail.address_sourceAppType
    )

    fun deepCopy(): WeatherAddress = copy()

    fun equalsObject(other: WeatherAddress?): Boolean = this == other
}

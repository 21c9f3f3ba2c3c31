/*
 * Gson-serialized request that pairs a MAC address, customer and pro user ids with an address.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail

/**
 * customerId is written under the JSON key customer_user_id, not under its property name.
 */
data class ReqCustomerAddWithAddress(
    @SerializedName("mac_address")
    val macAddress: String?,
    @SerializedName("customer_user_id")
    val customerId: String?,
    @SerializedName("pro_user_id")
    val proUserId: String?,
    val address: DeviceWeatherLocationDetail?,
)

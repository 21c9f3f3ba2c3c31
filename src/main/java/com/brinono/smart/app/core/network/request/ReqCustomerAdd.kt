/*
 * Holds the fields of a customer-creation request; Gson writes annotated properties under their
 * snake_case JSON keys and the rest under their Kotlin names.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail

/**
 * Every value is nullable; extension becomes "+1" only when a constructor call leaves it out, not
 * when null is passed.
 */
data class ReqCustomerAdd(
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("email_id")
    val emailId: String?,
    val contact: String?,
    val extension: String? = "+1",
    @SerializedName("pro_user_id")
    val proUserId: String?,
    @SerializedName("mac_address")
    val macAddress: String?,
    val address: DeviceWeatherLocationDetail?,
){
}

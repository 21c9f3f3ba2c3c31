package com.brinono.smart.app.core.network.request

import json.JsonKey
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail

/**
 * Request body; the extension defaults to "+1" only when omitted, while an explicit null is kept
 * as null.
 */
data class ReqCustomerAdd(
    @JsonKey("full_name")
    val fullName: String?,
    @JsonKey("email_id")
    val emailId: String?,
    val contact: String?,
    val extension: String? = "+1",
    @JsonKey("pro_user_id")
    val proUserId: String?,
    @JsonKey("mac_address")
    val macAddress: String?,
    val address: DeviceWeatherLocationDetail?,
){
}

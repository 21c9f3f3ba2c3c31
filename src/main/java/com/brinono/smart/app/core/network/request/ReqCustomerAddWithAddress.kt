package com.brinono.smart.app.core.network.request

import json.JsonKey
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail

/**
 * Request body; customerId is sent under the JSON key "customer_user_id", not its property name.
 */
data class ReqCustomerAddWithAddress(
    @JsonKey("mac_address")
    val macAddress: String?,
    @JsonKey("customer_user_id")
    val customerId: String?,
    @JsonKey("pro_user_id")
    val proUserId: String?,
    val address: DeviceWeatherLocationDetail?,
)

/*
 * Request body whose two string fields Gson writes under snake_case JSON keys.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

data class DeleteShareableDeviceReq(
    @SerializedName("mac_address")
    val mac_address: String,

    @SerializedName("owner_id")
    val owner_id: String
)

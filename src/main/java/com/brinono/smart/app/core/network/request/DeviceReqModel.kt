/*
 * Device description sent to the server, optionally carrying an access duration, which defaults to
 * null.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceReqModel(

    @SerializedName("device_created_at")
    val device_created_at: Long,

    @SerializedName("device_id")
    val device_id: String,

    @SerializedName("device_name")
    val device_name: String,

    @SerializedName("mac_address")
    val mac_address: String,

    @SerializedName("device_type_version")
    val deviceTypeVersion: String,

    @SerializedName("duration")
    var duration:DeviceReqDuration? = null,

    @Expose(serialize = false, deserialize = false)
    var multizoneId:String? = null,
)

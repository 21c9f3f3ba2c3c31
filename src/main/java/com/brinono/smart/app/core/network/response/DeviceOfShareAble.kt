/*
 * Holds one shareable device, parsed by Gson from a JSON response, with its access window nested
 * as a Duration object.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each property by its SerializedName key, so deviceTypesVersion reads the JSON key
 * deviceTypeVersion, isEnabled stays a raw Int, and nullable fields are left null when keys are
 * absent.
 */
data class DeviceOfShareAble(
    @SerializedName("duration"        ) val duration       : Duration?,
    @SerializedName("isEnabled"       ) val isEnabled      : Int?,
    @SerializedName("deviceName"      ) val deviceName     : String?,
    @SerializedName("deviceId"        ) val deviceId       : String?,
    @SerializedName("policyId"        ) val policyId       : String?,
    @SerializedName("updatedAt"       ) val updatedAt      : Long?,
    @SerializedName("macAddress"      ) val macAddress     : String?,
    @SerializedName("deviceTypeVersion") val deviceTypesVersion: String,
    @SerializedName("deviceCreatedAt" ) val deviceCreatedAt: Long?,
    @SerializedName("sharedTimestamp" ) val sharedTimestamp: Long?,

)

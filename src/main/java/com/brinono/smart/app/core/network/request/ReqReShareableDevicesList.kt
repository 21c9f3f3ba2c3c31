/*
 * Describes one shareable device inside a re-share request. SerializedName maps each property to
 * its JSON key; the "isEnabled" key stays camelCase, unlike the others.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every constructor property except deviceTypeVersion is nullable, and duration is a var, so it
 * can be replaced after construction.
 */
data class ReqReShareableDevicesList (
    @SerializedName("device_created_at")
    val deviceCreatedAt: Long?,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("device_name")
    val deviceName: String?,
    @SerializedName("duration")
    var duration: DeviceReqDuration?,
    @SerializedName("isEnabled")
    val isEnabled: Int?,
    @SerializedName("mac_address")
    val macAddress: String?,
    @SerializedName("device_type_version")
    val deviceTypeVersion: String,
    @SerializedName("policy_id")
    val policyId: String?,

    /**
     * Transient: not serialized into the request JSON.
     */
   @Transient
   var multizoneId: String? = null
    )

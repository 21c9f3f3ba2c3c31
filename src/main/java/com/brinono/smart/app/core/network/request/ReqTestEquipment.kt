/*
 * Gson request body pairing device identity fields with a nested TestEquipment payload under
 * snake_case keys.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null and have no defaults, so callers must supply each one.
 */
data class ReqTestEquipment(
    @SerializedName("action_source")
    val actionSource: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("equipment_type")
    val equipmentType : Int,
    @SerializedName("mac_address")
    val macAddress: String,
    @SerializedName("test")
    val test : TestEquipment,
    @SerializedName("action_string")
    val actionString: String
)

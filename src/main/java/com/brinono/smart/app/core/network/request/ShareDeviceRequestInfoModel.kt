/*
 * Gson-mapped share entry for one user; every field is nullable.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

/**
 * is_accpeted is read from and written to the JSON key link_status.
 */
data class ShareDeviceRequestInfoModel(
    @SerializedName("uid")
    var uid: String?,
    @SerializedName("user_name")
    var user_name: String?,
    @SerializedName("link_status")
    var is_accpeted: Int?
)

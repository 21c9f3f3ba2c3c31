/*
 * Gson request body holding only user_id, which defaults to an empty string when omitted.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

data class ReqSharedDevices(
    @SerializedName("user_id")
    val user_id: String? = ""
)

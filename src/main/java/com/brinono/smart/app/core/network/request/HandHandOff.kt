/*
 * Without @SerializedName, Gson uses these property names directly as JSON keys.
 */
package com.brinono.smart.app.core.network.request

data class HandHandOff(
    val proName: String,
    val proUserId: String,
    val customerEmail: String,
    var customerUserId: String,
    var callingSource: Int?,
)

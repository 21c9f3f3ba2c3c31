/*
 * Gson maps a response's status code, message and last error-scan details into these two data
 * classes.
 */
package com.brinono.smart.app.core.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ResErrorCheck(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) {
    /**
     * The scan timestamp and report stay raw strings, with no parsing here.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("lastErrorScanReport ")
        val lastErrorScanReport: String,
        @SerializedName("lastScanStatus")
        val lastScanStatus: Int,
        @SerializedName("lastScanTimestamp")
        val lastScanTimestamp: String
    )
}

/*
 * Gson model for an error-scan response: a status code, a message, and a nested record of the last
 * scan's report, status and timestamp, with the timestamp kept as a string.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ResErrorCheck(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) {
    data class Data(
        @SerializedName("lastErrorScanReport ")
        val lastErrorScanReport: String,
        @SerializedName("lastScanStatus")
        val lastScanStatus: Int,
        @SerializedName("lastScanTimestamp")
        val lastScanTimestamp: String
    )
}

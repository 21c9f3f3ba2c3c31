package app.core

import com.google.gson.annotations.SerializedName as JsonField

data class ResErrorCheck(
    @JsonField("data")
    val `data`: Data,
    @JsonField("message")
    val message: String,
    @JsonField("status")
    val status: Int
) {
    /**
     * Payload of the last scan: report text, status code and timestamp string.
     */
    data class Data(
        @JsonField("lastErrorScanReport ")
        val lastErrorScanReport: String,
        @JsonField("lastScanStatus")
        val lastScanStatus: Int,
        @JsonField("lastScanTimestamp")
        val lastScanTimestamp: String
    )
}

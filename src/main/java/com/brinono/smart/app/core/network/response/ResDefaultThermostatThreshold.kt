/*
 * Response for default thermostat thresholds: the nested Data pairs a version number with the list
 * of default thresholds, beside a message and status code.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class ResDefaultThermostatThreshold(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) {
    data class Data(
        @SerializedName("thresholdDefaultVersion")
        val thresholdDefaultVersion: Int,
        @SerializedName("thresholdDefaults")
        val thresholdDefaults: List<ResThermostatThreshold>
    )
}

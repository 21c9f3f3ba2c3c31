package com.brinono.smart.app.core.network.response

import app.core.tjd

/**
 * Every field is declared non-null, so this type cannot represent an absent value.
 */
data class ResDefaultThermostatThreshold(
    @tjd("data")
    val data: Data,
    @tjd("message")
    val message: String,
    @tjd("status")
    val status: Int
) {
    data class Data(
        @tjd("thresholdDefaultVersion")
        val thresholdDefaultVersion: Int,
        @tjd("thresholdDefaults")
        val thresholdDefaults: List<ResThermostatThreshold>
    )
}

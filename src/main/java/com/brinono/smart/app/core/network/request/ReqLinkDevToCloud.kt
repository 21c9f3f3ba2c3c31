/*
 * Request body pairing a device's MAC address with its time zone and Wi-Fi name.
 */
package com.brinono.smart.app.core.network.request

data class ReqLinkDevToCloud(
    val macAddress: String,
    val deviceTimeZone: String,
    val deviceTimeZoneName: String,
    val wifiName: String,
    val retainSettings: Int = 0
)

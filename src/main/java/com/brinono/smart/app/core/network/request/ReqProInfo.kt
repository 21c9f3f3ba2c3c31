/*
 * Request body pairing a pro ID with a MAC address; either may be null.
 */
package com.brinono.smart.app.core.network.request

data class ReqProInfo(
    val proId: String?,
    val macAddress: String?
)

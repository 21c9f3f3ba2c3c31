/*
 * Mutable payload pairing a device's filter duration limit with its id and MAC address.
 */
package com.brinono.smart.app.core.network.request

data class ReqFilterDurationLimit(
    var device_created_at: Int? = 0,
    var device_filter_duration_limit: Int? = 0,
    var device_id: String? = "",
    var mac_address: String? = ""
)

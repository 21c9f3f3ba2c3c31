/*
 * Request body that wraps a reassignable list of MAC addresses.
 */
package com.brinono.smart.app.core.network.request

data class ReqMacAddresses(
    var macAddresses: List<String>
)

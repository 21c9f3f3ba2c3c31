/*
 * Pro and handoff status codes with an optional customer user ID.
 */
package com.brinono.smart.app.core.network.response

data class ProData(
    val proStatus : Int = 0,
    val handoffStatus : Int = 0,
    val customerUserId : String? = null
)

package com.brinono.smart.app.core.network.response

import app.JsonKey

/**
 * The details object is read from the "data" key, not from resProDetails.
 */
data class ResProID(
    @JsonKey("data")
    val resProDetails: ResProDetails
) : ResBase()

/*
 * Gson reads the JSON "data" object into ResProDetails, exposed as resProDetails.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class ResProID(
    @SerializedName("data")
    val resProDetails: ResProDetails
) : ResBase()

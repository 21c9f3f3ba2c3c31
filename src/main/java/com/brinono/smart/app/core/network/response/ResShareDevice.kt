/*
 * Gson reads the JSON "data" field into a Data value, on top of ResBase.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class ResShareDevice (
    @SerializedName("data")
    val data: Data
): ResBase() {

}

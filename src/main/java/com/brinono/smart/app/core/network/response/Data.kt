/*
 * Gson response model whose five String properties are filled from JSON keys of the same names.
 */
package com.brinono.smart.app.core.network.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("link")
    val link: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("revokeType")
    val revokeType: String
)

/*
 * Carries a request body serialized by Gson, with each property mapped to its snake_case JSON key
 * through @SerializedName.
 */
package com.brinono.smart.app.core.network.request

import com.google.gson.annotations.SerializedName

data class ReqRevokeAccessModel(
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("revoke_type")
    val revokeType: Int?,
    @SerializedName("uid")
    val uid: String?
)

package com.brinono.smart.app.core.network.response

import app.core.tjd

/**
 * Every field is declared as a non-null String here.
 */
data class Data(
    @tjd("link")
    val link: String,
    @tjd("uid")
    val uid: String,
    @tjd("email")
    val email: String,
    @tjd("createdAt")
    val createdAt: String,
    @tjd("revokeType")
    val revokeType: String
)

/*
 * Holds one promotion code with its assignedAt and isRedeemed integers, which default to zero or
 * empty.
 */
package com.brinono.smart.app.core.network.response

data class ResPromotionType(
    val assignedAt: Int? = 0,
    val isRedeemed: Int = 0,
    val promotionCode: String = "",
)

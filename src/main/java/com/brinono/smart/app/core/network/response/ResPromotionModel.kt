/*
 * Wraps a single ResPromotionType, which Gson matches to the JSON "data" key by property name.
 */
package com.brinono.smart.app.core.network.response

data class ResPromotionModel(
    val data: ResPromotionType,
) : ResBase()

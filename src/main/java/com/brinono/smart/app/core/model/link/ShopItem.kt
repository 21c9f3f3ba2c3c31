/*
 * Holds three integer values: title, description and image, no strings.
 */
package com.brinono.smart.app.core.model.link

data class ShopItem(
    val title: Int,
    val description: Int,
    val image: Int
)

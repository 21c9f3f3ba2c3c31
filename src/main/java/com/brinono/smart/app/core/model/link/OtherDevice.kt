/*
 * Immutable pair of an integer icon value and a title.
 */
package com.brinono.smart.app.core.model.link

data class OtherDevice(
    val icon: Int, val title: String
)

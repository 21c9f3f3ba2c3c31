/*
 * Immutable mode record; its last four fields default to empty strings or false, so callers may
 * omit them.
 */
package com.brinono.smart.app.core.model.link

data class Mode(
    val id: Int,
    val value: String,
    val image: Int,
    val heatPoint: String = "",
    val coolPoint: String = "",
    val isMax: Boolean = false,
    val mode: String = ""
)

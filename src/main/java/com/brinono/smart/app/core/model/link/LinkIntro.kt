/*
 * Immutable holder for an intro screen's content and colors; every field except buttonText is an
 * Int.
 */
package com.brinono.smart.app.core.model.link

data class LinkIntro(
    val title: Int,
    val description: Int,
    val buttonText: String,
    val image: Int,
    val textColor: Int,
    val bgColor: Int,
    val buttonColor: Int,
    val buttonTextColor: Int
)

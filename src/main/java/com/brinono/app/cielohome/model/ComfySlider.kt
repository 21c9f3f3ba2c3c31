/*
 * Immutable data class holding one slider entry's id, image, title, content, background and button
 * text.
 */
package com.brinono.app.cielohome.model

data class ComfySlider(val id: Int, val image: Int, val title: String, val content: String, val bg: Int, val btnText: Int)

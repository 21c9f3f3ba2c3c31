/*
 * Stores a rectangle as four Dp edges; the second constructor adds a size's width and height to an
 * origin.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

data class DpRect(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp) {

    constructor(origin: DpOffset, size: DpSize) : this(
        origin.x,
        origin.y,
        origin.x + size.width,
        origin.y + size.height
    )

    companion object
}

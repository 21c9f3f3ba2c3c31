/*
 * Groups up to four optional styles of type w5e, one general and one each for the focused, hovered
 * and pressed states, and compares two groups by value across all four slots.
 */
package app.core

import app.core.w5e

class StateStyles(
    val style: w5e? = null,
    val focusedStyle: w5e? = null,
    val hoveredStyle: w5e? = null,
    val pressedStyle: w5e? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is StateStyles) return false
        if (style != other.style) return false
        if (focusedStyle != other.focusedStyle) return false
        if (hoveredStyle != other.hoveredStyle) return false
        if (pressedStyle != other.pressedStyle) return false
        return true
    }

    /**
     * Hashes the four slots in the same order that equals compares them, folding with a multiplier
     * of 31 and counting a null slot as 0, so an instance with every slot null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = style?.hashCode() ?: 0
        result = 31 * result + (focusedStyle?.hashCode() ?: 0)
        result = 31 * result + (hoveredStyle?.hashCode() ?: 0)
        result = 31 * result + (pressedStyle?.hashCode() ?: 0)
        return result
    }
}

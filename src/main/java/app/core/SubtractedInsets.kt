/*
 * Insets that take one inset source minus another, side by side, with each side clamped so it
 * never drops below zero; left and right pass the layout direction to both sources.
 */
package app.core

import app.core.n53
import app.core.tfg
import app.core.wu7

private class SubtractedInsets(
    private val included: tfg,
    private val excluded: tfg
) : tfg {
    /**
     * For example, included 24 and excluded 30 give -6, which is raised to 0.
     */
    override fun getLeft(density: n53, layoutDirection: wu7): Int =
        (included.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection))
            .coerceAtLeast(0)

    override fun getTop(density: n53): Int =
        (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)

    override fun getRight(density: n53, layoutDirection: wu7): Int =
        (included.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection))
            .coerceAtLeast(0)

    override fun getBottom(density: n53): Int =
        (included.getBottom(density) - excluded.getBottom(density)).coerceAtLeast(0)

    /**
     * Equal only to another SubtractedInsets with equal operands in the same order, so A minus B
     * differs from B minus A.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtractedInsets) return false
        return other.included == included && other.excluded == excluded
    }

    override fun hashCode(): Int = 31 * included.hashCode() + excluded.hashCode()
    override fun toString(): String = "($included - $excluded)"
}

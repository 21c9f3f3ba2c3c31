/*
 * Inline value class wrapping an Int; the private constructor limits instances to the three
 * companion constants, and toString turns each back into its name.
 */
package app.core

@JvmInline
value class KeyPress private constructor(private val value: Int) {
    companion object {
        val Unknown = KeyPress(0)
        val KeyUp = KeyPress(1)
        val KeyDown = KeyPress(2)
    }

    override fun toString(): String =
        when (this) {
            KeyUp -> "KeyUp"
            KeyDown -> "KeyDown"
            Unknown -> "Unknown"
            else -> "Invalid"
        }
}

/*
 * Combines two nullable values into a key that is equal when both parts are equal by ==, with its
 * own hashCode.
 */
package app.core

data class JoinedKey(
    val left: Any?,
    val right: Any?,
) {
    /**
     * Example: a null left and an enum right with ordinal 2 give 31*0+2 = 2.
     */
    override fun hashCode(): Int = 31 * hashCodeOf(left) + hashCodeOf(right)

    // Enums hash by ordinal so the key hash stays stable across runs
    private fun hashCodeOf(value: Any?): Int = when (value) {
        is Enum<*> -> value.ordinal
        null -> 0
        else -> value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false
        return when {
            left != other.left -> false
            right != other.right -> false
            else -> true
        }
    }
}

/*
 * Style with no state: merge returns the receiver, and all instances are equal with hash 0, so
 * Default equals any new instance.
 */
package app.core

class PlatformSpanStyle {
    fun merge(other: PlatformSpanStyle?): PlatformSpanStyle {
        return this
    }

    companion object {
        val Default = PlatformSpanStyle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformSpanStyle) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "PlatformSpanStyle()"
    }
}

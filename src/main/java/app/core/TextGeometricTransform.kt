package app.core

/**
 * Models a geometric transformation to apply to text, such as stretching or skewing.
 *
 * @property scaleX The factor by which to scale the text horizontally. A value of 1.0 means no scaling.
 * @property skewX The amount by which to skew the text horizontally. A value of 0.0 means no skewing.
 */
class TextGeometricTransform(
    val scaleX: Float = 1f,
    val skewX: Float = 0f
) {
    /**
     * Returns a new instance; omitted arguments keep this transform's values, so copy(skewX =
     * 0.5f) keeps the current scaleX.
     */
    fun copy(
        scaleX: Float = this.scaleX,
        skewX: Float = this.skewX
    ): TextGeometricTransform {
        return TextGeometricTransform(scaleX, skewX)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        // Two transforms are equal only when both scaleX and skewX match.
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int {
        return scaleX.hashCode() * 31 + skewX.hashCode()
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        /**
         * A default, "no-op" transform that applies no scaling or skewing.
         */
        internal val None = TextGeometricTransform(scaleX = 1f, skewX = 0f)
    }
}

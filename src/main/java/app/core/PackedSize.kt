package app.core

import kotlin.math.absoluteValue

@JvmInline
value class PackedSize(@PublishedApi internal val packedValue: Long) {

    // Width is stored in the upper 32 bits.
    inline val width: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    // Height is stored in the lower 32 bits.
    inline val height: Float
        get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    // Smaller of the absolute width and height.
    inline val minDimension: Float
        get() {
            // Bits are decoded directly, and absoluteValue makes a negative side compare by size:
            // width -3, height 2 gives minDimension 2 and maxDimension 3.
            val w = Float.fromBits((packedValue shr 32).toInt()).absoluteValue
            val h = Float.fromBits((packedValue and 0xffffffffL).toInt()).absoluteValue
            return minOf(w, h)
        }

    // Larger of the absolute width and height.
    inline val maxDimension: Float
        get() {
            val w = Float.fromBits((packedValue shr 32).toInt()).absoluteValue
            val h = Float.fromBits((packedValue and 0xffffffffL).toInt()).absoluteValue
            return maxOf(w, h)
        }

    /**
     * Returns true if the size is [Unspecified] or either dimension is zero or negative.
     */
    val isEmpty: Boolean
        get() =
            packedValue == 0x7fc000007fc00000L ||
                width <= 0f ||
                height <= 0f

    inline operator fun component1(): Float = width

    inline operator fun component2(): Float = height

    /**
     * Defaults re-read the current halves, so copy(height = 5f) keeps the width. Height's bits are
     * masked because toLong sign-extends, and a negative height would otherwise fill the width
     * half with ones.
     */
    fun copy(
        width: Float = Float.fromBits((packedValue shr 32).toInt()),
        height: Float = Float.fromBits((packedValue and 0xffffffffL).toInt()),
    ): PackedSize =
        PackedSize((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))

    /** Operator overload to divide a size by a [Float] */
    inline operator fun div(other: Float): PackedSize = PackedSize(
        ((width / other).toRawBits().toLong() shl 32) or
            ((height / other).toRawBits().toLong() and 0xffffffffL)
    )

    /** Operator overload to multiply a size by a [Float] */
    inline operator fun times(other: Float): PackedSize = PackedSize(
        ((width * other).toRawBits().toLong() shl 32) or
            ((height * other).toRawBits().toLong() and 0xffffffffL)
    )

    /**
     * Returns a String representation of the object. The result is formatted as:
     * "Size(width, height)", where `width` and `height` are floating point numbers. However, if
     * the size is [Unspecified] then instead of numeric values "Size.Unspecified" is
     * returned.
     */
    override fun toString(): String = if (packedValue != 0x7fc000007fc00000L) {
        "Size(${width.toStringAsFixed(1)}, ${height.toStringAsFixed(1)})"
    } else {
        "Size.Unspecified"
    }

    /**
     * Unspecified holds NaN, and every <= test on NaN is false, so isEmpty matches its bit pattern
     * directly. Zero is all-zero bits, so both sides are 0f and isEmpty is true.
     */
    companion object {
        val Zero: PackedSize = PackedSize(0L)

        // Both dimensions are NaN.
        val Unspecified: PackedSize = PackedSize(0x7fc000007fc00000L)
    }
}

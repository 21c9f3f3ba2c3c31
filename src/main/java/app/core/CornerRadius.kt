package app.core

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * A radius for either a circular or an elliptical corner.
 *
 * The radius has two values, [x] and [y], which represent the radii in the horizontal and
 * vertical directions, respectively. For a circular corner, both values are equal.
 * For an elliptical corner, they may differ.
 *
 * Both values are kept as raw float bits in [packedValue]: [x] in the upper 32 bits and [y]
 * in the lower 32 bits.
 */
@Immutable
@JvmInline
value class CornerRadius(val packedValue: Long) {
    /**
     * The radius value on the horizontal axis.
     *
     * If this is [isCircular], this value is equal to [y].
     */
    val x: Float
        @Stable get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The radius value on the vertical axis.
     *
     * If this is [isCircular], this value is equal to [x].
     */
    val y: Float
        @Stable get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    @Stable
    operator fun component1(): Float = Float.fromBits((packedValue shr 32).toInt())

    @Stable
    operator fun component2(): Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /** If this [CornerRadius] has the same bits for [x] and [y]. */
    val isCircular: Boolean
        get() = (packedValue ushr 32) == (packedValue and 0xFFFFFFFFL)

    /** Whether [x], [y] or both are zero, ignoring the sign. */
    val isZero: Boolean
        get() {
            // Clearing both sign bits first makes -0.0 count as zero like 0.0.
            val magnitudes = packedValue and 0x7fffffff7fffffffL
            // The subtraction borrows into a lane's sign bit only where that lane is zero
            return (magnitudes.inv() and (magnitudes - 0x100000001L) and 0x8000000080000000UL.toLong()) != 0L
        }

    /** The unary negation operator. Returns a [CornerRadius] with the negated values of [x] and [y]. */
    operator fun unaryMinus(): CornerRadius {
        // Flips only the two sign bits, so zeros and NaNs change sign too, and no other bit
        // changes.
        return CornerRadius(packedValue xor 0x8000000080000000UL.toLong())
    }

    /** Binary subtraction operator. Returns a [CornerRadius] with the values subtracted. */
    operator fun minus(other: CornerRadius): CornerRadius {
        // The y bits are masked because toLong sign-extends a negative Int, which would overwrite
        // the x half.
        return CornerRadius(
            ((x - other.x).toRawBits().toLong() shl 32) or ((y - other.y).toRawBits().toLong() and 0xFFFFFFFFL),
        )
    }

    /** Binary addition operator. Returns a [CornerRadius] with the values added. */
    operator fun plus(other: CornerRadius): CornerRadius {
        return CornerRadius(
            ((x + other.x).toRawBits().toLong() shl 32) or ((y + other.y).toRawBits().toLong() and 0xFFFFFFFFL),
        )
    }

    /** Multiplication operator. Returns a [CornerRadius] with the values scaled. */
    operator fun times(operand: Float): CornerRadius {
        return CornerRadius(
            ((x * operand).toRawBits().toLong() shl 32) or ((y * operand).toRawBits().toLong() and 0xFFFFFFFFL),
        )
    }

    /** Division operator. Returns a [CornerRadius] with the values divided by the divisor. */
    operator fun div(operand: Float): CornerRadius {
        return CornerRadius(
            ((x / operand).toRawBits().toLong() shl 32) or ((y / operand).toRawBits().toLong() and 0xFFFFFFFFL),
        )
    }

    /** Create a copy of this [CornerRadius] with optional new [x] and [y] values. */
    fun copy(
        x: Float = this.x,
        y: Float = this.y,
    ): CornerRadius {
        // The mask keeps a negative y's sign extension out of the upper 32 bits that hold x.
        return CornerRadius((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * This uses float equality, not bits: 0.0 and -0.0 print as circular though isCircular is
     * false, and NaN prints as elliptical.
     */
    override fun toString() =
        if (x == y) "CornerRadius.circular(${x.toStringAsFixed(1)})" else "CornerRadius.elliptical(${x.toStringAsFixed(1)}, ${y.toStringAsFixed(1)})"

    companion object {
        /** The corner radius where both the x and y values are set to zero. */
        val Zero: CornerRadius = CornerRadius(0L)
    }
}

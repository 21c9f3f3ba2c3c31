/*
 * Holds a two-dimensional Dp offset packed into one Long; the accessors unpack each half's Float
 * bits, and copy, plus and minus work on each component and repack with the same shift-and-mask
 * layout.
 */
package app.core

import androidx.compose.ui.unit.Dp

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class DpOffset
(
    @PublishedApi
    internal val packedValue: Long
) {
    // x is stored in the upper 32 bits, y in the lower 32 bits
    inline val x: Dp
        get() = Dp(Float.fromBits((packedValue shr 32).toInt()))

    inline val y: Dp
        get() = Dp(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))

    // Masking y matters because toLong sign-extends: y = -1 dp has bits 0xBF800000, which would
    // become 0xFFFFFFFFBF800000 and overwrite x.
    fun copy(x: Dp = this.x, y: Dp = this.y): DpOffset =
        DpOffset((x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xFFFFFFFFL))

    inline operator fun plus(other: DpOffset): DpOffset {
        val sumX = Dp(x.value + other.x.value)
        val sumY = Dp(y.value + other.y.value)
        return DpOffset((sumX.value.toRawBits().toLong() shl 32) or (sumY.value.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    inline operator fun minus(other: DpOffset): DpOffset {
        val diffX = Dp(x.value - other.x.value)
        val diffY = Dp(y.value - other.y.value)
        return DpOffset((diffX.value.toRawBits().toLong() shl 32) or (diffY.value.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    // The comparison is on the packed Long, so it matches Unspecified even though a NaN Float
    // never equals itself.
    override fun toString(): String =
        if (this != Unspecified) "($x, $y)"
        else "DpOffset.Unspecified"


    companion object {

        val Zero = DpOffset(0x0L)

        // both halves hold the bits of Float.NaN
        val Unspecified = DpOffset(0x7FC000007FC00000L)
    }
}

/*
 * Builds a CornerRadius by packing the raw bits of x into the high 32 bits and y into the low 32
 * bits, and interpolates two radii one axis at a time.
 */
package app.core

import androidx.annotation.FloatRange

public fun CornerRadius(
    @FloatRange(from = 0.0) x: Float,
    @FloatRange(from = 0.0) y: Float = x
): CornerRadius = CornerRadius((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

public fun lerp(
    start: CornerRadius,
    stop: CornerRadius,
    @FloatRange(from = 0.0, to = 1.0) fraction: Float
): CornerRadius =
    CornerRadius(
        lerp(start.x, stop.x, fraction),
        lerp(start.y, stop.y, fraction),
    )

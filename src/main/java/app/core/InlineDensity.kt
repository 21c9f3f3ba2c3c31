package app.core

/**
 * @see Density
 */
@JvmInline
internal value class InlineDensity(
    /**
     * The packed value containing both [density] and [fontScale]
     */
    val packedValue: Long
) {

    /**
     * Packs [density] into the high 32 bits and [fontScale] into the low 32 bits.
     */
    constructor(density: Float, fontScale: Float) : this(
        (density.toRawBits().toLong() shl 32) or (fontScale.toRawBits().toLong() and UInt.MAX_VALUE.toLong())
    )

    /**
     * Reads both values from a Density into the same high/low bit layout.
     */
    constructor(density: Density) : this(density.density, density.fontScale)

    /**
     * The logical density of the display.
     */
    val density: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The current scaling factor for fonts displayed on the display.
     * @see Density.fontScale
     */
    val fontScale: Float
        get() = Float.fromBits((packedValue and UInt.MAX_VALUE.toLong()).toInt())

    override fun toString(): String {
        return "InlineDensity(density=$density, fontScale=$fontScale)"
    }

    /**
     * Unspecified equals itself because equality compares the packed Long, even though NaN never
     * equals NaN as a Float.
     */
    companion object {

        /**
         * Creates a [InlineDensity] in which both [Density.density] and [Density.fontScale] are
         * [Float.NaN]
         */
        val Unspecified = InlineDensity(Float.NaN, Float.NaN)
    }
}

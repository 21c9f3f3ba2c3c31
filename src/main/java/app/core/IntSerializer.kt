/*
 * Serializes an Int directly through the encoder's encodeInt and reads it back with decodeInt,
 * with no conversion.
 */
package app.core

object IntSerializer : DataSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Int", UiState.StateF)

    override fun serialize(encoder: Encoder2, value: Int) {
        encoder.encodeInt(value)
    }

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }
}

/*
 * Looks up a polymorphic subtype's serializer, by class name when decoding or by the value's
 * runtime class when encoding; a null lookup falls through to throwSubtypeNotRegistered.
 */
package app.core

fun <T : Any> PolymorphicSerializersModule<T>.findPolymorphicSerializer(decoder: Decoder2, klassName: String?): DeserializationStrategy<T> {
    return findPolymorphicSerializerOrNull(decoder, klassName)
        ?: throwSubtypeNotRegistered(klassName, baseClass)
}

fun <T : Any> PolymorphicSerializersModule<T>.findPolymorphicSerializer(encoder: Encoder2, value: T): SerializationStrategy<T> {
    return findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class, baseClass)
}

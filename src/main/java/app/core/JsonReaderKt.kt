/*
 * Turns a JsonElement tree into a value by picking a decoder that matches the element's kind. The
 * polymorphic variant always decodes an object and hands the discriminator key and the
 * deserializer's descriptor to that decoder.
 */
package app.core

@PublishedApi
internal fun <T> readJson(json: Json, element: JsonElement, deserializer: DeserializationStrategy<T>): T {
    // The when covers every element kind. JsonNull is matched as an object and then treated as a
    // primitive.
    val decoder = when (element) {
        is JsonObject -> JsonObjectDecoder(json, element)
        is JsonArray -> JsonArrayDecoder(json, element)
        is JsonLiteral, JsonNull -> JsonPrimitiveDecoder(json, element as JsonPrimitive)
    }
    return decoder.decodeSerializableValue(deserializer)
}

@PublishedApi
internal fun <T> Json.readPolymorphicJson(
    discriminator: String,
    element: JsonObject,
    deserializer: DeserializationStrategy<T>
): T {
    val decoder = JsonObjectDecoder(this, element, discriminator, deserializer.descriptor)
    return decoder.decodeSerializableValue(deserializer)
}

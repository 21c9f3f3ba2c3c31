/*
 * Encodes one serialized object into a JsonObject tree: the base encoder routes each property
 * through putElement into a shared map, and current wraps that map.
 */
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal open class JsonTreeObjectEncoder(json: Json, nodeConsumer: (JsonElement) -> Unit) :
    AbstractJsonTreeEncoder(json, nodeConsumer) {
    protected val content: MutableMap<String, JsonElement> = mutableMapOf()
    /**
     * Rebuilt from content on each read.
     */
    override val current: JsonElement
        get() = JsonObject(content)

    /**
     * A repeated key replaces its earlier element rather than adding a second entry.
     */
    override fun putElement(key: String, element: JsonElement) {
        content[key] = element
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // Null properties are dropped unless explicitNulls is set, so with it off a null field
        // leaves no key.
        if (value != null || configuration.explicitNulls)
            super.encodeNullableSerializableElement(descriptor, index, serializer, value)
    }
}

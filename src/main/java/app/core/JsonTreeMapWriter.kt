package app.core

// Encodes a map as a JSON object: incoming elements alternate between key and value
internal class JsonTreeMapWriter(json: Json, nodeConsumer: (JsonElement) -> Unit): JsonTreeObjectEncoder(json, nodeConsumer) {

    /**
     * Holds the most recent key until its value arrives.
     */
    private lateinit var tag: String

    /**
     * Starts true so the first element is read as a key; each stored value flips it back.
     */
    private var isKey: Boolean = true

    override fun getCurrent(): JsonElement = JsonObject(content)

    override fun putElement(key: String, element: JsonElement) {
        if (isKey) { // key
            // only primitives can be map keys
            tag = when(element) {
                is JsonLiteral -> element.content
                is JsonNull -> element.content
                is JsonObject -> throw JsonExceptions.InvalidKeyKindException(JsonObjectSerializer.descriptor)
                is JsonArray -> throw JsonExceptions.InvalidKeyKindException(JsonArraySerializer.descriptor)
            }
            isKey = false
        } else { // value
            // A repeated key overwrites the earlier value under that key.
            content[tag] = element
            isKey = true
        }
    }
}

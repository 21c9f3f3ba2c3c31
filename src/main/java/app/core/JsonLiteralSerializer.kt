/*
 * Decoding accepts a JSON element only if it is a JsonLiteral. Encoding writes a literal as the
 * first type its content parses to.
 */
package app.core

private object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        if (element is JsonLiteral) {
            return element
        }

        // Objects and arrays end here, reported with -1 as the position.
        throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had " + element::class, element.toString())
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        val literal = value
        verify(encoder)
        if (literal.isString) {
            encoder.encodeString(literal.content)
            return
        }

        val inlineJsonLiteralSerializer = literal.coerceToInlineType
        if (inlineJsonLiteralSerializer != null) {
            encoder.encodeInline(inlineJsonLiteralSerializer).encodeString(literal.content)
            return
        }

        // Long is tried before ULong and Double so that integers keep their exact value; "42" is
        // written as 42.
        val number = literal.content.toLongOrNull()
        if (number != null) {
            encoder.encodeLong(number)
            return
        }

        val ul = literal.content.toULongOrNull()
        if (ul != null) {
            // "18446744073709551615" does not fit in a Long. toLong turns it into -1, and the
            // ULong inline descriptor lets the format write it unsigned.
            val rawValue = ul.toLong()
            encoder.encodeInline(ULong.serializer().descriptor).encodeLong(rawValue)
            return
        }

        val number2 = literal.content.toDoubleOrNull()
        if (number2 != null) {
            encoder.encodeDouble(number2)
            return
        }

        // Strict parsing accepts only "true" and "false"; anything else falls through to a plain
        // string.
        val bool = literal.content.toBooleanStrictOrNull()
        if (bool != null) {
            encoder.encodeBoolean(bool)
            return
        }

        encoder.encodeString(literal.content)
    }
}

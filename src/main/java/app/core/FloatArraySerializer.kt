/*
 * Serializes FloatArray values with kotlinx.serialization. The PrimitiveArraySerializer base opens
 * and closes the collection and calls writeContent or readElement for each element.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.FloatArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal object FloatArraySerializer : KSerializer<FloatArray>,
    PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(Float.serializer()) {
    override fun FloatArray.collectionSize(): Int = size
    override fun empty(): FloatArray = FloatArray(0)
    override fun FloatArray.toBuilder(): FloatArrayBuilder = FloatArrayBuilder(this)

    override fun writeContent(encoder: CompositeEncoder, content: FloatArray, size: Int) {
        // Writes the first size floats, each under its own index in this serializer's descriptor.
        for (index in 0 until size) {
            encoder.encodeFloatElement(descriptor, index, content[index])
        }
    }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: FloatArrayBuilder,
        checkIndex: Boolean
    ) {
        // Elements are appended in the order they are decoded, so the builder's order follows the
        // input rather than the index value.
        builder.append(decoder.decodeFloatElement(descriptor, index))
    }
}

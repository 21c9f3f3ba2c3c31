/*
 * Equality and hashing helpers for serial descriptors. Both use the serial name, the type
 * parameters, and each element's serial name and kind, in the same order.
 */
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

@OptIn(ExperimentalSerializationApi::class)
internal inline fun <reified SD : SerialDescriptor> SD.equalsImpl(
    other: Any?,
    typeParamsAreEqual: (thatDescriptor: SD) -> Boolean
): Boolean {
    if (this === other) return true
    // The reified check requires other to have the same descriptor type SD, not just any
    // SerialDescriptor.
    if (other !is SD) return false
    if (serialName != other.serialName) return false
    // The caller's lambda decides how type parameters are compared.
    if (!typeParamsAreEqual(other)) return false
    if (elementsCount != other.elementsCount) return false

    for (i in 0 until elementsCount) {
        if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName)
            return false

        if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind)
            return false
    }
    return true
}

@OptIn(ExperimentalSerializationApi::class)
internal fun SerialDescriptor.hashCodeImpl(typeParams: Array<SerialDescriptor>): Int {
    var result = serialName.hashCode()
    // contentHashCode hashes the array by its elements, so equal type parameters in separate
    // arrays give the same value.
    result = 31 * result + typeParams.contentHashCode()
    var elementsHash = 1
    var kindsHash = 1
    for (element in elementDescriptors) {
        // Names and kinds are folded in order, like the comparison by index in equalsImpl.
        elementsHash = 31 * elementsHash + (element.serialName?.hashCode() ?: 0)
        kindsHash = 31 * kindsHash + element.kind.hashCode()
    }
    result = 31 * result + elementsHash
    result = 31 * result + kindsHash
    return result
}

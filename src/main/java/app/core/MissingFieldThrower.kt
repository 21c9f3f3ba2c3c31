package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

// MissingFieldException throwers for serialization

@InternalSerializationApi
public fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
	val names = mutableListOf<String>()
	for (i in 0 until 32) {
		// A set bit i in goldenMask marks element i as required, and it counts as missing when it
		// is not set in seen. Only elements 0 to 31 are checked.
		val fieldIsMissing = (goldenMask and (1 shl i)) != 0 && (seen and (1 shl i)) == 0
		if (fieldIsMissing) {
			names += descriptor.getElementName(i)
		}
	}
	throw MissingFieldException(names, descriptor.serialName)
}

/**
 * Complex cases are handled by this function, where more than one [Int] is needed to
 * represent all fields of a serializable class.
 */
@InternalSerializationApi
public fun throwArrayMissingFieldException(
	seenArray: IntArray,
	goldenMaskArray: IntArray,
	descriptor: SerialDescriptor,
): Nothing {
	val names = mutableListOf<String>()
	for (arrayIndex in goldenMaskArray.indices) {
		// seenArray must be at least as long as goldenMaskArray.
		val seen = seenArray[arrayIndex]
		// These are the required bits not cleared by seen. For example, golden 0b1011 with seen
		// 0b0001 leaves 0b1010.
		var missingFields = goldenMaskArray[arrayIndex] and seen.inv()
		for (bitIndex in 0 until 32) {
			if ((missingFields and (1 shl bitIndex)) != 0) {
				// Bit b of chunk k maps to element k*32+b, so bit 3 of chunk 1 is element 35.
				names += descriptor.getElementName(arrayIndex * 32 + bitIndex)
			}
		}
	}
	throw MissingFieldException(names, descriptor.serialName)
}

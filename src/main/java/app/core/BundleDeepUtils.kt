/*
 * Compares, hashes and prints Android Bundles by their contents rather than by reference,
 * descending into nested Bundles, object arrays and primitive arrays. Each function walks keySet()
 * and branches on the runtime type of each value, so all three give content treatment to the same
 * types and fall back to equals, hashCode or toString for anything else.
 */
package app.core

import android.os.Bundle

/**
 * Equal sizes, plus every key of this being present in other with a matching value, mean both key
 * sets are identical, so keys found only in other need no separate check.
 */
internal fun Bundle.contentDeepEquals(other: Bundle): Boolean {
    if (this == other) return true
    if (size() != other.size()) return false

    for (key in keySet()) {
        if (!other.containsKey(key)) return false
        val val1 = get(key)
        val val2 = other.get(key)

        // Identical references, two nulls and value types such as String or Int are settled here,
        // before any array handling.
        if (val1 === val2 || val1 == val2) continue
        if (val1 == null || val2 == null) return false

        if (val1 is Bundle && val2 is Bundle) {
            if (!val1.contentDeepEquals(val2)) return false
        } else if (val1 is Array<*> && val2 is Array<*>) {
            if (!val1.contentDeepEquals(val2)) return false
        } else if (val1 is ByteArray && val2 is ByteArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 is ShortArray && val2 is ShortArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 is IntArray && val2 is IntArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 is LongArray && val2 is LongArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 is FloatArray && val2 is FloatArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 is DoubleArray && val2 is DoubleArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 is CharArray && val2 is CharArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 is BooleanArray && val2 is BooleanArray) {
            if (!val1.contentEquals(val2)) return false
        } else if (val1 != val2) {
            return false
        }
    }
    return true
}

/**
 * Only values are mixed in, in key iteration order, and keys add nothing. For example, a Bundle
 * holding one IntArray [1] gives 31 * 1 + 32 = 63, because [1] hashes to 32.
 */
internal fun Bundle.contentDeepHashCode(): Int {
    var result = 1
    for (key in keySet()) {
        val value = get(key)
        result = 31 * result + when (value) {
            is Bundle -> value.contentDeepHashCode()
            is Array<*> -> value.contentDeepHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            else -> value?.hashCode() ?: 0
        }
    }
    return result
}

internal fun Bundle.contentDeepToString(
    buffer: StringBuilder,
    seen: MutableList<Bundle>
) {
    // Guard against bundles that (indirectly) contain themselves
    if (seen.contains(this)) {
        buffer.append("[...]")
        return
    }

    // seen works as a stack of the Bundles being printed at the moment. Removing the last entry on
    // exit means only ancestors are checked, so the same Bundle appearing twice side by side is
    // printed in full both times.
    seen.add(this)
    buffer.append('[')

    // A Bundle with a=1 and b=null prints as [a=1, b=null].
    for ((index, key) in keySet().withIndex()) {
        if (index != 0) buffer.append(", ")
        buffer.append("$key=")

        when (val value = get(key)) {
            null -> buffer.append("null")
            is Bundle -> value.contentDeepToString(buffer, seen)
            is Array<*> -> buffer.append(value.contentDeepToString())
            is ByteArray -> buffer.append(value.contentToString())
            is ShortArray -> buffer.append(value.contentToString())
            is IntArray -> buffer.append(value.contentToString())
            is LongArray -> buffer.append(value.contentToString())
            is FloatArray -> buffer.append(value.contentToString())
            is DoubleArray -> buffer.append(value.contentToString())
            is CharArray -> buffer.append(value.contentToString())
            is BooleanArray -> buffer.append(value.contentToString())
            else -> buffer.append(value.toString())
        }
    }

    buffer.append(']')
    seen.removeAt(seen.lastIndex)
}

/*
 * Lets a navigation argument carry a nullable list of strings. In a Bundle the list is stored as a
 * string array, and in a route it is written as repeated values that are parsed back one by one.
 */
package app.core

import android.os.Bundle
import androidx.navigation.CollectionNavType
import androidx.savedstate.read
import androidx.savedstate.write

class StringListNavType : CollectionNavType<List<String>?>(isNullableAllowed = true) {

    override val name: String = "List<String>"

    override fun emptyCollection(): List<String> {
        return listOf()
    }

    override fun parseValue(value: String): List<String> {
        return listOf(value)
    }

    override fun parseValue(value: String, previousValue: List<String>?): List<String> {
        // Repeated values are appended: a previous ["a"] with value "b" gives ["a", "b"], and with
        // no previous list the result is ["b"].
        return previousValue?.plus(parseValue(value)) ?: parseValue(value)
    }

    override fun serializeAsValues(value: List<String>?): List<String> {
        // Each element is passed through UrlEncoder.encode; a null list produces no values.
        return value?.map { UrlEncoder.encode(it) } ?: emptyList()
    }

    override fun put(bundle: Bundle, key: String, value: List<String>?) {
        bundle.write {
            if (value != null) {
                putStringArray(key, value.toTypedArray())
            } else {
                putNull(key)
            }
        }
    }

    override fun get(bundle: Bundle, key: String): List<String>? {
        return bundle.read {
            // A missing key and a stored null both read back as null.
            if (!contains(key) || isNull(key)) {
                null
            } else {
                getStringArray(key).toList()
            }
        }
    }

    override fun valueEquals(value: List<String>?, other: List<String>?): Boolean {
        // Compares contents in order, and two null lists count as equal.
        return value?.toTypedArray().contentDeepEquals(other?.toTypedArray())
    }
}

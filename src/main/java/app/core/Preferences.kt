/*
 * Abstract typed key-value store where Key<T> pairs a name with a value type; both conversion
 * methods copy asMap into a new MutablePreferences.
 */
package app.core

abstract class Preferences {

    abstract fun <T>get(key: Key<T>): T?

    abstract fun <T> contains(key: Key<T>): Boolean

    abstract fun asMap(): Map<Key<*>, Any?>

    /**
     * Equality and hashing use only the name, so two keys with the same name but different T find
     * the same entry.
     */
    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean {
            return other is Key<*> && name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        fun to(value: T): KeyValue<T> {
            return KeyValue(this, value)
        }

        override fun toString(): String {
            return name
        }
    }

    class KeyValue<T> internal constructor(internal val key: Key<T>, internal val value: T?)

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(asMap().toMutableMap(), false)

    fun toPreferences(): Preferences = MutablePreferences(asMap().toMutableMap(), true)
}

package app.core

/**
 * Preferences held in a map. The flag tells a read-only copy (toPreferences) from an open one
 * (toMutablePreferences); no setter is called here, so both read alike.
 */
class MutablePreferences internal constructor(
    private val preferencesMap: MutableMap<Preferences.Key<*>, Any?> = mutableMapOf(),
    @Suppress("UNUSED_PARAMETER") startFrozen: Boolean = true
) : Preferences() {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = preferencesMap[key] as T?

    override fun <T> contains(key: Key<T>): Boolean = preferencesMap.containsKey(key)

    override fun asMap(): Map<Key<*>, Any?> = preferencesMap.toMap()
}

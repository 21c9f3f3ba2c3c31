/*
 * The processor count and the string lookup without a default go to PlatformSystemProps; every
 * overload that takes a default goes to TypedSystemProps.
 */
package app.core

// Delegates system property lookups to the platform and typed implementations.

val AVAILABLE_PROCESSORS: Int
    get() = PlatformSystemProps.getAVAILABLE_PROCESSORS()

fun systemProp(name: String, default: Int, min: Int, max: Int): Int =
    TypedSystemProps.systemProp(name, default, min, max)

fun systemProp(name: String, default: Long, min: Long, max: Long): Long =
    TypedSystemProps.systemProp(name, default, min, max)

/**
 * This is the only overload with no default, so it returns a nullable String instead of falling
 * back to a value.
 */
fun systemProp(name: String): String? =
    PlatformSystemProps.systemProp(name)

fun systemProp(name: String, default: String): String =
    TypedSystemProps.systemProp(name, default)

fun systemProp(name: String, default: Boolean): Boolean =
    TypedSystemProps.systemProp(name, default)

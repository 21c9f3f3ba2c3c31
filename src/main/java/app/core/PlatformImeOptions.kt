package app.core

/**
 * Holds an optional private IME options string, null by default, and gets equality from being a
 * data class.
 */
data class PlatformImeOptions(val privateImeOptions: String? = null)

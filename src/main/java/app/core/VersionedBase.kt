package app.core

/**
 * Base class for values that carry a version.
 */
sealed class VersionedBase(val version: Int)

/*
 * Immutable session id, timestamp and optional string key pairs for an event.
 */
package app.core

data class EventMetadata @JvmOverloads constructor(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String> = emptyMap()
)

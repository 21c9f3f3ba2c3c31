/*
 * Holds four flags that describe the state of a network connection.
 */
package app.core

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
)

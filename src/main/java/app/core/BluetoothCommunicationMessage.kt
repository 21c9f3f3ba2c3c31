package app.core

import app.core.pjd

/**
 * Every field is a nullable String, so callers must null-check each one before use.
 */
@pjd
data class BluetoothCommunicationMessage(
    val CMD: String?, val AStr: String?, val Asrc: String?,
    val DOtp: String?, val Meta: String?, val Size: String?, val TotalSize: String?, val List: String?
)

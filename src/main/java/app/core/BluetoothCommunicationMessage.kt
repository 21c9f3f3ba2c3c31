/*
 * Carries one Bluetooth message as nullable string fields; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package app.core

import androidx.annotation.Keep

@Keep
data class BluetoothCommunicationMessage(
    val CMD: String?, val AStr: String?, val Asrc: String?,
    val DOtp: String?, val Meta: String?, val Size: String?, val TotalSize: String?, val List: String?
)

package app.core

/**
 * Location of an object
 */
data class ObjectLocation(
    /** Group id */
    val group: Int,
    /** Offset of the data, if any */
    val dataOffset:Int?)

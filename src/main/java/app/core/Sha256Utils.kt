@file:JvmName("Sha256Utils")

package app.core

import java.security.MessageDigest

/**
 * Utility function to convert a string to its SHA-256 hash
 * 
 * @param input The string to be hashed
 * @return The SHA-256 hash as a hexadecimal string
 */
fun convertToSHA256(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    // Kotlin's toByteArray() encodes as UTF-8.
    val hashBytes = digest.digest(input.toByteArray())

    // %02x pads each byte to two lowercase hex digits, so 0x0a becomes "0a" and byte -1 becomes
    // "ff"; 32 bytes give 64 characters.
    return hashBytes.joinToString("") { "%02x".format(it) }
}

/**
 * Utility function to check if a string is already a SHA-256 hash
 * 
 * @param input The string to check
 * @return True if the string is a valid SHA-256 hash (64 hexadecimal characters)
 */
fun isSHA256Hash(input: String): Boolean {
    // Accepts either letter case, so uppercase hex matches even though convertToSHA256 emits
    // lowercase.
    return input.matches(Regex("^[a-fA-F0-9]{64}$"))
}

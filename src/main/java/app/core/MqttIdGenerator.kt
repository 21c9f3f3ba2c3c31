/*
 * Derives an id from a MAC-style string and the adjusted timestamp: the reversed input is XORed
 * character-wise with the zero-prefixed timestamp, padded to 16 characters with random digits,
 * encrypted with the configured key, IV and transformation, and reduced to lowercase hex.
 */
package app.core

import android.util.Base64
import android.util.Pair
import app.core.AppConfig2.get_key_type
import app.core.AppConstants.UTC_TIME_DIFFERENCE
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

private fun attachTwoZeroBeforeTimeStamp(input: String): String {
    return "00$input"
}

private fun applyAES256CBC(
    data: String,
    transformation: String,
    keyBytes: ByteArray,
    ivBytes: ByteArray
): String {
    val cipher = Cipher.getInstance(transformation)
    val secretKey = SecretKeySpec(keyBytes, "AES")
    val ivSpec = IvParameterSpec(ivBytes)

    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

    val inputBytes = data.toByteArray(Charsets.UTF_8)

    return Base64.encodeToString(cipher.doFinal(inputBytes), Base64.NO_WRAP)
}

private fun base64ToHex(base64: String): String {
    val bytes = Base64.decode(base64, Base64.NO_WRAP)
    // Keeps only the first 16 bytes, giving 32 hex digits.
    return bytes.take(16).joinToString("") { "%02X".format(it) }
}

private fun xorStrings(str1: String, str2: String): String {
    // The reversed input and "00"+timestamp must have equal lengths, e.g. 12 characters against a
    // 10-digit timestamp, or this throws.
    require(str1.length == str2.length) { "Strings must be of equal length" }

    val result = StringBuilder()
    for (i in str1.indices) {
        // Each char is offset from '0' before XOR, e.g. '5' xor '3' gives 5 xor 3 = 6, appended as
        // '6'.
        val xorValue = (str1[i].code - '0'.code) xor (str2[i].code - '0'.code)
        // Shift the XOR result back into the character range starting at '0'
        result.append(('0'.code + xorValue).toChar())
    }
    return result.toString()
}

private fun to16Bytes(list: MutableList<Char>): String {
    // Inserts random digits at indexes 4, 8, 12 and 15 while shorter than 16, so a 12-character
    // list gains four; a list of 16 or more is left as is.
    for (i in 4..16 step 4) {
        if (list.size < 16) {
            list.add(if (i == 16) 15 else i, ('0'.code + (0..9).random()).toChar())
        }
    }
    val stringBuilder = StringBuilder()
    list.forEach {
        stringBuilder.append(it)
    }
    return stringBuilder.toString()
}

abstract class MqttIdGenerator {
    companion object {
        @JvmStatic
        fun generateMQTTID(macAddress: String): Pair<String, Long> {
            val key = AppConfig.appRunningMode.aes_key
            val iv = AppConfig.appRunningMode.aes_iv_key
            val algorithm = get_key_type
            val reverseMac = macAddress.reversed()
            var timestamp = AppUtils.getCurrentTimeStamp()
            // Both branches add the offset; a difference of -5 subtracts 5.
            if (UTC_TIME_DIFFERENCE != 0) {
                timestamp = if (UTC_TIME_DIFFERENCE > 0) {
                    timestamp + UTC_TIME_DIFFERENCE
                } else {
                    timestamp - abs(UTC_TIME_DIFFERENCE)
                }
            }
            val strXor = xorStrings(reverseMac, attachTwoZeroBeforeTimeStamp(timestamp.toString()))
            val mutableList = strXor.toMutableList()
            val xor16 = to16Bytes(mutableList)
            // Throws if the key, IV or transformation is unset.
            val encrypted = applyAES256CBC(xor16, algorithm!!, key!!.toByteArray(Charsets.UTF_8), iv!!.toByteArray(Charsets.UTF_8))
            val finalHex = base64ToHex(encrypted).lowercase()
            return Pair(finalHex, timestamp)
        }
    }
}

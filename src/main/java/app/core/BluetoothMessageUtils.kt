package app.core

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The "Meta" of the BLE handshake: a one-time code encrypted against the unit's MAC. It uses the
 * payload cipher of CryptoUtils (AES/CBC/PKCS5Padding, Base64 without line breaks, IV of the
 * running mode), keyed with SHA-256 of the running mode's key followed by the MAC (upper case,
 * without separators), so a meta made for one unit does not open on another.
 */
class BluetoothMessageUtils {

    fun cryptoGenerateMeta(otp: String, macAddress: String): String {
        return try {
            Base64.encodeToString(
                getCipher(Cipher.ENCRYPT_MODE, macAddress).doFinal(otp.toByteArray(StandardCharsets.UTF_8)),
                Base64.NO_WRAP
            )
        } catch (e: GeneralSecurityException) {
            throw IllegalStateException(e)
        }
    }

    /** The code inside meta, or null when meta was not made for this MAC. */
    fun cryptoDecryptMeta(meta: String, macAddress: String): String? {
        return try {
            String(
                getCipher(Cipher.DECRYPT_MODE, macAddress).doFinal(Base64.decode(meta.trim(), Base64.NO_WRAP)),
                StandardCharsets.UTF_8
            )
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun getCipher(mode: Int, macAddress: String): Cipher {
        val mac = macAddress.replace(":", "").uppercase()
        val key = MessageDigest.getInstance("SHA-256")
            .digest((AppConfig.appRunningMode.aes_key + mac).toByteArray(StandardCharsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            mode, SecretKeySpec(key, "AES"),
            IvParameterSpec(AppConfig.appRunningMode.aes_iv_key.toByteArray(StandardCharsets.UTF_8))
        )
        return cipher
    }
}

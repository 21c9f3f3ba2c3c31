package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Payload encoding shared with the units and the cloud: MQTT messages and the strings of the
 * unit's setup socket travel as Base64 (no line breaks) of AES/CBC/PKCS5Padding over UTF-8, with
 * the key and IV of the running mode as UTF-8 bytes.
 */
public class CryptoUtils {

    private static Cipher getCipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(AppConfig.appRunningMode.aes_key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AppConfig.appRunningMode.aes_iv_key.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public static String encryptRawString(String plainText) {
        try {
            return Base64.encodeToString(getCipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Text that is not in this encoding (plain "ack", a bad key...) is returned as it came.
     */
    public static String deCryptRawString(String encodedText) {
        try {
            return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encodedText.trim(), Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return encodedText;
        }
    }

    public static String encryptString(JSONObject message) {
        return encryptRawString(message.toString());
    }

    public static String decryptString(String encodedMessage) {
        return deCryptRawString(encodedMessage);
    }
}

/*
 * Stand-in (stubs/): the payload encoding of MQTT messages and of the unit's setup socket, as the
 * app's CryptoUtils must do it: AES/CBC/PKCS5Padding with the key and IV of the local setting
 * (app.aesKey, app.aesIv, UTF-8), the cipher text in Base64 without line breaks.
 */
package stubs;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Codec {
    private Codec() {
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Settings.aesKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Settings.aesIv().getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the text is not in this encoding. */
    static String decrypt(String encoded) {
        try {
            byte[] in = Base64.getDecoder().decode(encoded.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Null-fallback helpers for picking a CharsetEncoder.
 */
package a;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.function.Supplier;

public final class jk1 {
    private jk1() {
    }

    /**
     * A null argument falls back to a new encoder for the platform default charset.
     */
    public static CharsetEncoder toCharsetEncoder(CharsetEncoder charsetEncoder) {
        return toCharsetEncoder(charsetEncoder, () -> {
            return Charset.defaultCharset().newEncoder();
        });
    }

    public static CharsetEncoder toCharsetEncoder(CharsetEncoder charsetEncoder, Supplier<CharsetEncoder> supplier) {
        // The supplier runs only when the argument is null, so no fallback encoder is built
        // otherwise.
        return charsetEncoder != null ? charsetEncoder : supplier.get();
    }
}

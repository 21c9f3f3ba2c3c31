/*
 * Supplies a CharsetDecoder, returning the given one or, when it is null, a new decoder for the
 * platform default charset.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public final class CharsetDecoders {

    private CharsetDecoders() {}

    public static CharsetDecoder toCharsetDecoder(CharsetDecoder charsetDecoder) {
        return charsetDecoder != null ? charsetDecoder : Charset.defaultCharset().newDecoder();
    }
}

/*
 * Appends one Unicode code point and returns the same builder so calls can be chained.
 */
package app.core;

public abstract class StringBuilderUtils {
    public static final StringBuilder appendCodePointX(StringBuilder appendCodePointX, int i) {
        appendCodePointX.appendCodePoint(i);
        return appendCodePointX;
    }
}

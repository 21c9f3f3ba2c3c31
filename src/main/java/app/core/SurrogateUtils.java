/*
 * Tests whether two chars form a UTF-16 surrogate pair, with the high one first.
 */
package app.core;

public abstract class SurrogateUtils {
    static final boolean isSurrogatePair(char ch, char other) {
        return Character.isHighSurrogate(ch) && Character.isLowSurrogate(other);
    }
}

/*
 * Maps code points so that text with line breaks shows on one line: a line feed becomes a space, a
 * carriage return becomes ZERO_WIDTH_SPACE, and any other code point passes through. A single
 * shared INSTANCE is used, since the class keeps no state.
 */
package app.core;

public final class SingleLineCodepointTransformation implements IntTransform {
    public static final int $stable = 0;
    private static final int CARRIAGE_RETURN = 13;
    public static final SingleLineCodepointTransformation INSTANCE = new SingleLineCodepointTransformation();
    private static final int LINE_FEED = 10;
    private static final int WHITESPACE = 32;
    private static final int ZERO_WIDTH_SPACE = 65279;

    private SingleLineCodepointTransformation() {
    }

    @Override
    public String toString() {
        return "SingleLineCodepointTransformation";
    }

    @Override
    public int transform(int codepointIndex, int codepoint) {
        if (codepoint == LINE_FEED) {
            return WHITESPACE;
        }
        // These literals equal CARRIAGE_RETURN and ZERO_WIDTH_SPACE, so a CR LF pair becomes
        // ZERO_WIDTH_SPACE followed by a single space.
        if (codepoint == 13) {
            return 65279;
        }
        return codepoint;
    }
}

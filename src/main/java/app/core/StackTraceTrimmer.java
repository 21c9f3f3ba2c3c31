/*
 * Caps a stack trace at a fixed number of frames by copying its head and tail into a new array.
 */
package app.core;

public class StackTraceTrimmer implements StackTraceFilter {
    private final int trimmedSize;

    public StackTraceTrimmer(int trimmedSize) {
        this.trimmedSize = trimmedSize;
    }

    // Keeps the first and last frames, dropping the middle.
    @Override // app.core.StackTraceFilter
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        // A trace that is short enough comes back as the same array, not a copy.
        if (elements.length <= this.trimmedSize) {
            return elements;
        }
        // Odd sizes favour the head: with trimmedSize 5 and 8 frames, indices 0 to 2 and 6 to 7
        // are kept; a size of 0 gives an empty array.
        int tailCount = this.trimmedSize / 2;
        int headCount = this.trimmedSize - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[this.trimmedSize];
        System.arraycopy(elements, 0, trimmed, 0, headCount);
        System.arraycopy(elements, elements.length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }
}

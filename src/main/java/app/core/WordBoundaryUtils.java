/*
 * Finds word ends and starts around an index through the provider. It uses the punctuation lookups
 * when the adjacent boundary is punctuation and the two-word-boundary lookups otherwise, returning
 * the index unchanged when a lookup gives -1.
 */
package app.core;

public abstract class WordBoundaryUtils {
    public static final int getWordEnd(TextLayoutProvider textLayoutProvider, int index) {
        int end = textLayoutProvider.isAfterPunctuation(textLayoutProvider.nextBoundary(index)) ? textLayoutProvider.getPunctuationEnd(index) : textLayoutProvider.getNextWordEndOnTwoWordBoundary(index);
        return end == -1 ? index : end;
    }

    public static final int getWordStart(TextLayoutProvider textLayoutProvider, int index) {
        int start = textLayoutProvider.isOnPunctuation(textLayoutProvider.prevBoundary(index)) ? textLayoutProvider.getPunctuationBeginning(index) : textLayoutProvider.getPrevWordBeginningOnTwoWordsBoundary(index);
        return start == -1 ? index : start;
    }
}

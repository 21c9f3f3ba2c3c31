/*
 * Returns a fresh, not yet built TextSelection.Request.Builder for the span from startIndex to
 * endIndex of the given text.
 */
package app.core;

import android.view.textclassifier.TextSelection;

public abstract class TextSelectionRequests {
    public static TextSelection.Request.Builder createRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return(new TextSelection.Request.Builder(text, startIndex, endIndex));
    }
}

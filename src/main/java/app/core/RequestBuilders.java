package app.core;

import android.view.textclassifier.TextClassification;

public abstract class RequestBuilders {

    /**
     * Offsets startIndex and endIndex mark the start and end of the text span to classify.
     */
    public static TextClassification.Request.Builder newRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }
}

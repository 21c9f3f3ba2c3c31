package app.core;

import android.view.textclassifier.TextClassification;

public abstract class RequestBuilders {

    /**
     * Offsets i and i2 mark the start and end of the text span to classify.
     */
    public static TextClassification.Request.Builder newRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextClassification.Request.Builder(charSequence, i, i2);
    }
}

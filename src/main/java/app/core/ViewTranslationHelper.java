/*
 * Static wrapper that creates a ViewTranslationRequest builder for one virtual child of the view
 * named by the autofill id.
 */
package app.core;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewTranslationHelper {
    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}

/*
 * Wraps an AutofillId in an Object field and casts it back on request; the factory accepts any
 * AutofillId, including null.
 */
package app.core;

import android.view.autofill.AutofillId;

public class AutofillIdCompat {
    private final Object mWrappedObj;

    private AutofillIdCompat(AutofillId autofillId) {
        mWrappedObj = autofillId;
    }

    public static AutofillIdCompat toAutofillIdCompat(final AutofillId param) {
        return new AutofillIdCompat(param);
    }

    public AutofillId toAutofillId() {
        return (AutofillId) mWrappedObj;
    }
}

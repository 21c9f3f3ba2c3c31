/*
 * Casts an arbitrary object to the platform AutofillCallback type; any other non-null type fails
 * with ClassCastException.
 */
package app.core;

import android.view.autofill.AutofillManager;

public abstract class AutofillCallbacks {
    public static AutofillManager.AutofillCallback asAutofillCallback(Object obj) {
        return (AutofillManager.AutofillCallback) obj;
    }
}

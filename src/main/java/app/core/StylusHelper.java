/*
 * Stateless singleton that forwards a stylus-handwriting request for the given view to the
 * InputMethodManager, a call available from Android API 33.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHelper {

    public static final int $stable = 0;

    public static final StylusHelper INSTANCE = new StylusHelper();

    private StylusHelper() {
    }

    public final void startStylusHandwriting(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}

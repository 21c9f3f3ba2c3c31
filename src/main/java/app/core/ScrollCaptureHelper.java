/*
 * Casts any object to ScrollCaptureCallback without a check; a mismatch throws ClassCastException.
 */
package app.core;

import android.view.ScrollCaptureCallback;

public abstract class ScrollCaptureHelper {

    public static ScrollCaptureCallback asScrollCaptureCallback(Object cast) {
        return (ScrollCaptureCallback) cast;
    }
}

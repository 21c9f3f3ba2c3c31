/*
 * Implements the platform listener for key events no view handled, and takes a key-handler
 * callbacks object at construction.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public UnhandledKeyListener(ViewKeyHandler.KeyHandlerCallbacks keyHandlerCallbacks) {
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        throw null;
    }
}

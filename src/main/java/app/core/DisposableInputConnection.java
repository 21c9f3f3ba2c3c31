/*
 * Adds to InputConnection a method for disposing of its delegate.
 */
package app.core;

import android.view.inputmethod.InputConnection;

public interface DisposableInputConnection extends InputConnection {

    void disposeDelegate();
}

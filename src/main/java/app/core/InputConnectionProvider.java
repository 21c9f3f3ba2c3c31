/*
 * Single-method interface that, given an EditorInfo, returns the InputConnection to use for text
 * input.
 */
package app.core;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionProvider {
    InputConnection createInputConnection(EditorInfo editorInfo);
}

/*
 * Adds commitContent forwarding to InputConnectionWrapper. Content goes to the current delegate,
 * and when getDelegate returns null the call reports false instead of throwing.
 */
package app.core;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class InputConnectionWrapperApi25 extends InputConnectionWrapper {

    public InputConnectionWrapperApi25(InputConnection baseInputConnection, Function1<? super DisposableInputConnection, Unit> onInputConnectionEvent) {
        super(baseInputConnection, onInputConnectionEvent);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnection delegate = getDelegate();
        return delegate != null ? delegate.commitContent(inputContentInfo, flags, opts) : false;
    }
}

/*
 * Turns a Kotlin no-argument function into a platform back-gesture callback, and adds or removes
 * such a callback on the dispatcher found from a view. The callback is passed around as Object,
 * and both register and unregister check its type first, so a value that is not an
 * OnBackInvokedCallback is ignored. Unregistering needs the same object that was registered.
 */
package app.core;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;

final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    private BackCallbackHelper() {
    }

    @JvmStatic
    public static final OnBackInvokedCallback createBackCallback(Function0<Unit> onBack) {
        // The lambda holds onBack as given, so a null function still yields a callback, and
        // invoking that callback does nothing.
        return () -> createBackCallback$lambda$0(onBack);
    }

    private static final void createBackCallback$lambda$0(Function0 $onBack) {
        if ($onBack != null) {
            $onBack.invoke();
        }
    }

    @JvmStatic
    public static final void maybeRegisterBackCallback(View view, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            // When the view yields no dispatcher, nothing is registered and no error is raised.
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }
    }

    @JvmStatic
    public static final void maybeUnregisterBackCallback(View view, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
            }
        }
    }
}

/*
 * Chooses an InputConnection wrapper by the running Android API level and passes the connection
 * and disposal callback to it unchanged.
 */
package app.core;

import android.os.Build;
import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class InputConnectionFactory {
    public static final DisposableInputConnection NullableInputConnectionWrapper(
            InputConnection inputConnection,
            Function1<? super DisposableInputConnection, Unit> disposableHandle
    ) {

        // Checks go newest first: API 34 and up takes this branch, 25 to 33 the next, and anything
        // lower gets the legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new InputConnectionWrapperApi34(inputConnection, disposableHandle);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return new InputConnectionWrapperApi25(inputConnection, disposableHandle);
        }
        return new InputConnectionWrapperLegacy(inputConnection, disposableHandle);
    }



}

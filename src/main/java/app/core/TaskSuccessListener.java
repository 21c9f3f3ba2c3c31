/*
 * On success, completes a pending task with the authentication result, then notifies
 * ConnectionHelper using the stored context. The helper argument is only null-checked, not kept.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class TaskSuccessListener implements OnSuccessListener {
    private final TaskCompletionSource completer;
    private final Context appContext;

    TaskSuccessListener(ConnectionHelper connectionHelper, TaskCompletionSource completionSource, Context context) {
        completer = completionSource;
        appContext = context;

        Objects.requireNonNull(connectionHelper);
    }

    @Override
    public final void onSuccess(Object obj) {
        AuthResult authResult = (AuthResult) obj;

        // Runs before the notification; if setResult throws because the task is already complete,
        // no notification is sent.
        completer.setResult(authResult);

        ConnectionHelper.notifyAuthResult(appContext);
    }
}

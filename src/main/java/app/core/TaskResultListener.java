/*
 * Completes a TaskCompletionSource when a Play services task succeeds. It wraps the success value
 * in a ResultBuilder result.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class TaskResultListener implements OnSuccessListener {
    private final TaskCompletionSource completionSource;
    TaskResultListener(ClientHandle clientHandle, TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
        // The handle is only checked for null and is not kept.
        Objects.requireNonNull(clientHandle);
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast fails if the value is not a String; null passes through.
        String res=(String)o;
        completionSource.setResult(new ResultBuilder().
                setValue(res)
                .build());

    }
}

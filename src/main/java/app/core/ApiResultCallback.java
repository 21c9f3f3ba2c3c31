/*
 * Bridges zzd callbacks to a TaskCompletionSource: zzb completes the task with the given boolean,
 * and zzc fails it with an ApiException wrapping the Status.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ApiResultCallback extends zzd {

        final TaskCompletionSource completionSource;

        ApiResultCallback(ApiContext apiContext, TaskCompletionSource completionSource) {
            this.completionSource = completionSource;
        }

        @Override
        public final void zzb(boolean success) {
            // setResult throws IllegalStateException on an already completed task, whereas
            // trySetException in zzc just returns false.
            this.completionSource.setResult(success);
        }

        @Override
        public final void zzc(Status status) {
            this.completionSource.trySetException(new ApiException(status));
        }
}

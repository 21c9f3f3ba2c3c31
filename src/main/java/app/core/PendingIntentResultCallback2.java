/*
 * Completes a Play services task from a status and pending-intent callback. It wraps the pending
 * intent and passes it, the status and the completion source to ApiUtils, which sets either the
 * result or an API exception.
 */
package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentResultCallback2 extends zzq {

    final TaskCompletionSource completionSource;

    PendingIntentResultCallback2(
            ApiRequest request,
            TaskCompletionSource taskCompletionSource) {
        completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        ApiUtils.setResultOrApiException(
                status, new zzi(pendingIntent),
                completionSource);
    }
}

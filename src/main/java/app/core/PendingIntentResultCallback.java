package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Callback for a Fido pending intent result.
 */
final class PendingIntentResultCallback extends zzu {

    /**
     * Receives either the result or the exception set in zzb.
     */
    final TaskCompletionSource completionSource;

    /**
     * Constructor for the callback.
     *
     * @param client            unused
     * @param completionSource  task completion source that receives the result.
     */
    PendingIntentResultCallback(ThermostatRequest client,
                                TaskCompletionSource completionSource) {
        // The client argument is not kept.
        this.completionSource = completionSource;
    }

    /**
     * Sets the result of the task.
     *
     * @param status Status object with status of the execution.
     * @param pendingIntent pending intent generated out of execution.
     */
    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // The status decides the outcome: either the task completes with the wrapped pending
        // intent, or it fails with an API exception.
        ApiUtils.setResultOrApiException(
                status,
                new zzt(pendingIntent),
                completionSource);
    }
}

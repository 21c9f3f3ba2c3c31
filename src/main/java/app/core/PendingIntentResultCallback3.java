/*
 * Adapts a status-and-PendingIntent callback to a Task: zzb passes both, with the held
 * TaskCompletionSource, to ApiUtils.setResultOrApiException.
 */
package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentResultCallback3 extends zzl {
    final TaskCompletionSource resultSource;

    /**
     * The apiFragment argument is neither stored nor used.
     */
    PendingIntentResultCallback3(ApiContext apiFragment, TaskCompletionSource resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent) {
        ApiUtils.setResultOrApiException(status, intent, this.resultSource);
    }
}

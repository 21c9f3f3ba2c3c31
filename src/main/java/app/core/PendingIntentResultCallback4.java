/*
 * Completes a Play services task from a status callback: zzb wraps the received PendingIntent in a
 * zzi and passes it, with the Status, to ApiUtils.setResultOrApiException on the stored
 * TaskCompletionSource.
 */
package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentResultCallback4 extends zzq {
    final TaskCompletionSource taskSource;

    PendingIntentResultCallback4(ApiRequest request, TaskCompletionSource source)
    {
        super();
        this.taskSource = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent intent)
    {
        ApiUtils.setResultOrApiException(status, new zzi(intent), this.taskSource);
    }
}

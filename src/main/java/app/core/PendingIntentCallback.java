/*
 * Callback that forwards a status and a pending intent to ApiUtils.setResultOrApiException. The
 * pending intent is wrapped in a zzi object, and the call also passes the task completion source
 * captured at construction.
 */
package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentCallback extends zzl {
   final TaskCompletionSource completionSource;

   PendingIntentCallback(ApiContext apiContext, TaskCompletionSource completionSource) {
      this.completionSource = completionSource;
   }

   @Override
   public final void zzb(Status status, PendingIntent pendingIntent) {
      ApiUtils.setResultOrApiException(status, new zzi(pendingIntent), this.completionSource);
   }
}

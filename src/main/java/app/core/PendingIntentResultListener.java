/*
 * Receives a status and pending intent from the FIDO callback, wraps the intent in zzt, and
 * completes the stored task through ApiUtils with either that result or an API exception.
 */
package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingIntentResultListener extends zzu {
  /**
   * Task completed when zzb is called.
   */
  final TaskCompletionSource taskSource;

  PendingIntentResultListener(ThermostatRequest thermostatRequest, TaskCompletionSource taskCompletionSource)
  {
    this.taskSource = taskCompletionSource;
  }

  @Override
  public final void zzb(Status status, PendingIntent pendingIntent)
  {
    ApiUtils.setResultOrApiException(status, new zzt(pendingIntent), taskSource);
  }
}

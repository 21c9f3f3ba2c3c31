/*
 * Splits a result by status: success goes to onSuccess, while failure goes to onFailure and then
 * releases a Releasable result, catching any RuntimeException from release.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback6 implements ResultListener {
   public abstract void onSuccess(PendingResultValue result);

   public abstract void onFailure(Status status);

   @Override
   public final void onResult(PendingResultValue result) {
      Status status = result.getStatus();
      if (status.isSuccess()) {
         this.onSuccess(result);
      } else {
         this.onFailure(status);
         // Release runs after onFailure, so the failure handler still sees an unreleased result.
         if (result instanceof Releasable) {
            try {
               ((Releasable)result).release();
            } catch (RuntimeException e) {
               "Unable to release ".concat(String.valueOf(result));
            }
         }

      }
   }
}

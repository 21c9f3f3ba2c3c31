/*
 * Passes a Status result on to the wrapped PendingResult through setResult; the constructor
 * rejects a null PendingResult with a NullPointerException.
 */
package app.core;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

final class StatusResultCallback extends ResultCallback {
   final PendingResult pendingResult;

   StatusResultCallback(PendingResult pendingResult) {
      super();
      Objects.requireNonNull(pendingResult);
      this.pendingResult = pendingResult;
   }

   @Override
   public final void onResult(Status status) {
      this.pendingResult.setResult(status);
   }
}

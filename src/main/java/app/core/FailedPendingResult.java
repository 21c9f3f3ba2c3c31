/*
 * A Google Play services pending result whose failure value is the PendingResultValue given at
 * construction, rather than one built from the failure Status.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** A PendingResult that reports the given result when it fails. */
final class FailedPendingResult extends BasePendingResult<PendingResultValue> {
  private final PendingResultValue failedResult;

  public FailedPendingResult(GoogleApiClient googleApiClient, PendingResultValue failedResult) {
    super(googleApiClient);
    this.failedResult = failedResult;
  }

  /**
   * The Status argument is ignored, so every failure, whatever its code, yields the same stored
   * object.
   */
  @Override
  protected final PendingResultValue createFailedResult(Status status) {
    return failedResult;
  }
}

/*
 * Describes a backend sync outcome as a status plus a wait before the next request. Factory
 * methods build a concrete result for each status.
 */
package app.core;

public abstract class SyncResult {

  public static SyncResult invalidPayload() {
    return new AutoValueBackendResponse(
            Status2.INVALID_PAYLOAD, NEXT_REQUEST_WAIT_MILLIS_INVALID);
  }

  public static SyncResult fatalError() {
    return new AutoValueBackendResponse(Status2.FATAL_ERROR, NEXT_REQUEST_WAIT_MILLIS_INVALID);
  }

  public static SyncResult transientError() {
    return new AutoValueBackendResponse(Status2.TRANSIENT_ERROR, NEXT_REQUEST_WAIT_MILLIS_INVALID);
  }

  public static SyncResult ok(long next) {
    return new AutoValueBackendResponse(Status2.OK, next);
  }

  /**
   * Status of the response.
   */
  public enum Status2 {
    OK,

    TRANSIENT_ERROR,

    FATAL_ERROR,

    INVALID_PAYLOAD
  }

  /**
   * Every error factory uses -1 as the wait, so only ok results carry a caller-supplied delay.
   */
  private static final long NEXT_REQUEST_WAIT_MILLIS_INVALID = -1L;

  public abstract SyncResult.Status2 getStatus();

  public abstract long getNextRequestWaitMillis();

}

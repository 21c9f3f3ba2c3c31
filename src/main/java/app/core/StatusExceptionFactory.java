package app.core;

import com.google.android.gms.common.api.Status;

/**
 * Creates the exception to report for a given {@link Status}.
 */
public interface StatusExceptionFactory {

  /**
   * Returns the exception instead of throwing it, so the caller decides whether to throw.
   */
  public Exception getException(Status status);
}

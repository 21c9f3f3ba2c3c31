/*
 * Not instantiable; it forwards to source.tryInternalFastPathGetFailure, so a null source throws
 * NullPointerException.
 */
package app.core;

public final class FutureUtils {
  private FutureUtils() {}

  public static Throwable tryInternalFastPathGetFailure(FailureSource source) {
    return source.tryInternalFastPathGetFailure();
  }
}

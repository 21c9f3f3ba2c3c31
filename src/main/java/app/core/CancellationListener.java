/*
 * Callback interface whose single method receives a CancelHandler2 and an int flags value.
 */
package app.core;

public interface CancellationListener {
  void invokeOnCancellation(CancelHandler2 cause, int flags);
}

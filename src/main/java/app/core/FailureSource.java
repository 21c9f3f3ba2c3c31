/*
 * Abstract base requiring subclasses to supply a failure through one hook.
 */
package app.core;

public abstract class FailureSource {
  protected FailureSource() {}

  protected abstract Throwable tryInternalFastPathGetFailure();
}

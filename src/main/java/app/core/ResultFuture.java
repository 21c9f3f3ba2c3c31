/*
 * Abstract PendingResult adding a get for its PendingResultValue and an isDone query.
 */
package app.core;

public abstract class ResultFuture extends PendingResult {
  public abstract PendingResultValue get();

  public abstract boolean isDone();
}

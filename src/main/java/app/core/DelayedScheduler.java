/*
 * Contract for running a task after a delay and cancelling a pending one.
 */
package app.core;

public interface DelayedScheduler {
  void cancel(Runnable task);
  void scheduleWithDelay(long delay, Runnable task);
}

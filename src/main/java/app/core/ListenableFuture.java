/*
 * A Future plus a method that registers a Runnable together with an Executor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
  void addListener(Runnable runnable, Executor executor);
}

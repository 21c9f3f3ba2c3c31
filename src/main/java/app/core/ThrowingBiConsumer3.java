package app.core;

import java.util.concurrent.ExecutionException;

/** A two-argument consumer that may throw {@link InterruptedException} or {@link ExecutionException}. */
public interface ThrowingBiConsumer3 {
  /**
   * Both checked exceptions propagate; callers must catch or declare them.
   */
  void accept(Object t, Object u) throws InterruptedException, ExecutionException;
}

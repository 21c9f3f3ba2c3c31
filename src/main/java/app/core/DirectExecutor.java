/*
 * Runs each submitted task synchronously on the calling thread, immediately.
 */
package app.core;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
  @Override
  public void execute(Runnable command) {
    command.run();
  }
}

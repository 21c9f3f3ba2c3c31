/*
 * Executor that can be paused and resumed and reports whether it is paused.
 */
package app.core;

import java.util.concurrent.Executor;

public interface SuspendableExecutor extends Executor {
   boolean isPaused();

   void pause();

   void resume();
}

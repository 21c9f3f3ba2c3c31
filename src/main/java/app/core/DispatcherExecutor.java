/*
 * Adapts a coroutine dispatcher to the Executor interface. Each runnable is either dispatched
 * through the dispatcher or run on the calling thread.
 */
package app.core;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmField;

final class DispatcherExecutor implements Executor {
   @JvmField
   public final CoroutineDispatcher dispatcher;

   public DispatcherExecutor(CoroutineDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public void execute(Runnable runnable) {
      CoroutineDispatcher dispatcher = this.dispatcher;
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      // Checks against an empty coroutine context whether dispatch is needed. If it is not, the
      // runnable runs immediately and synchronously.
      if (CancellableContinuations.safeIsDispatchNeeded(dispatcher, context)) {
         CancellableContinuations.safeDispatch(this.dispatcher, context, runnable);
      } else {
         runnable.run();
      }

   }

   @Override
   public String toString() {
      return this.dispatcher.toString();
   }
}

/*
 * Converts between Executors and coroutine dispatchers without stacking wrappers. Each direction
 * first checks whether its argument is a wrapper made by the other direction; if that wrapper
 * holds a non-null inner object, it returns that object instead of wrapping again.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.JvmName;

public abstract class ExecutorsKt {
  @JvmName(
      name = "from"
  )
  public static final CoroutineDispatcher from(final Executor executor) {
    // A DispatcherExecutor comes from asExecutor, so its dispatcher is handed back directly.
    DispatcherExecutor dispatcherExecutor = executor instanceof DispatcherExecutor ? (DispatcherExecutor) executor : null;
    if (dispatcherExecutor != null) {
      CoroutineDispatcher dispatcher = dispatcherExecutor.dispatcher;
      if (dispatcher != null) {
        return dispatcher;
      }
    }

    return new ExecutorDispatcher(executor);
  }

  @JvmName(
      name = "from"
  )
  public static final CloseableCoroutineDispatcher from(final ExecutorService service) {
    return new ExecutorDispatcher(service);
  }

  public static final Executor asExecutor(final CoroutineDispatcher dispatcher) {
    CloseableCoroutineDispatcher closeableDispatcher = dispatcher instanceof CloseableCoroutineDispatcher ? (CloseableCoroutineDispatcher) dispatcher : null;
    if (closeableDispatcher != null) {
      Executor executor = closeableDispatcher.getExecutor();
      if (executor != null) {
        return executor;
      }
    }

    return new DispatcherExecutor(dispatcher);
  }
}

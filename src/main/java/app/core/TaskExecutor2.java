/*
 * Declares an executor contract on top of EventExecutorGroup: thread checks, factories for
 * promises and already completed futures, and overrides that narrow return types. Scheduling
 * methods return ChannelFutureExtension, and next() returns a TaskExecutor2, so callers keep the
 * narrower types without casting.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public interface TaskExecutor2 extends EventExecutorGroup {
  boolean inEventLoop();
  
  boolean inEventLoop(Thread thread);
  
  @Override
  boolean isShuttingDown();
  
  @Override
  Iterator iterator();
  
  <V> Future newFailedFuture(Throwable cause);
  
  <V> ProgressivePromise newProgressivePromise();
  
  <V> CompletablePromise newPromise();
  
  <V> Future newSucceededFuture(V result);
  
  /**
   * This narrows the inherited return type to TaskExecutor2.
   */
  @Override
  TaskExecutor2 next();
  
  EventExecutorGroup parent();
  
  /**
   * Each schedule variant narrows the inherited return type to ChannelFutureExtension.
   */
  @Override
  ChannelFutureExtension schedule(Runnable command, long delay, TimeUnit unit);
  
  @Override
  ChannelFutureExtension schedule(Callable callable, long delay, TimeUnit unit);
  
  @Override
  ChannelFutureExtension scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);
  
  @Override
  ChannelFutureExtension scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
  
  @Override
  @Deprecated
  void shutdown();
  
  @Override
  Future shutdownGracefully();
  
  @Override
  Future shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit);
  
  @Override
  @Deprecated
  List shutdownNow();
  
  @Override
  Future submit(Runnable task);
  
  @Override
  Future submit(Runnable task, Object result);
  
  @Override
  Future submit(Callable task);
  
  @Override
  Future terminationFuture();
}

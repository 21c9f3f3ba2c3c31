/*
 * Executor contract that re-declares the TaskExecutor2 scheduling, submission, shutdown and
 * promise-factory methods with the result types shown. Callers holding an EventLoopExecutor
 * therefore get ChannelFutureExtension from every schedule variant without casting. The promise
 * factories likewise return CompletablePromise or ProgressivePromise directly.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public interface EventLoopExecutor extends TaskExecutor2 {
    @Override
    ChannelFutureExtension schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    EventExecutorGroup parent();

    @Override
    boolean inEventLoop(Thread thread);

    @Override
    boolean inEventLoop();

    @Override
    Iterator iterator();

    @Override
    Future submit(Runnable task);

    @Override
    Future terminationFuture();

    /**
     * next is typed as TaskExecutor2 rather than EventLoopExecutor. A caller that needs this
     * interface from next must cast.
     */
    @Override
    TaskExecutor2 next();

    @Override
    Future shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit);

    @Override
    Future shutdownGracefully();

    /**
     * shutdown and shutdownNow are both deprecated here; shutdownGracefully is the non-deprecated
     * way to stop.
     */
    @Override
    @Deprecated
    void shutdown();

    @Override
    @Deprecated
    List shutdownNow();

    @Override
    Future submit(Callable task);

    @Override
    ChannelFutureExtension schedule(Callable callable, long delay, TimeUnit unit);

    @Override
    ChannelFutureExtension scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    ChannelFutureExtension scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);

    @Override
    Future submit(Runnable task, Object result);

    @Override
    boolean isShuttingDown();

    @Override
    ProgressivePromise newProgressivePromise();

    @Override
    CompletablePromise newPromise();

    @Override
    Future newSucceededFuture(Object result);

    @Override
    Future newFailedFuture(Throwable cause);
}

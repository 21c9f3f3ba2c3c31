/*
 * Describes a group of TaskExecutor2 executors that is itself a ScheduledExecutorService. Callers
 * pick one member with next or iterate over all of them. Work is scheduled or submitted and
 * returns ChannelFutureExtension handles or Netty futures. The group is stopped through
 * shutdownGracefully, and terminationFuture is also exposed. Using the group in try-with-resources
 * routes close to ExecutorUtils.closeExecutor.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface EventExecutorGroup extends ScheduledExecutorService, Iterable<TaskExecutor2>, AutoCloseable {
	boolean isShuttingDown();

	@Override // java.lang.Iterable
	Iterator<TaskExecutor2> iterator();

	TaskExecutor2 next();

	ChannelFutureExtension schedule(Runnable command, long delay, TimeUnit unit);

	<V> ChannelFutureExtension schedule(Callable<V> callable, long delay, TimeUnit unit);

	ChannelFutureExtension scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

	ChannelFutureExtension scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);

	/**
	 * shutdown and shutdownNow are kept to satisfy ExecutorService but are deprecated here;
	 * shutdownGracefully is the non-deprecated way to stop the group.
	 */
	@Override
	@Deprecated
	void shutdown();

	Future shutdownGracefully();

	Future shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit);

	@Override
	@Deprecated
	List<Runnable> shutdownNow();

	Future submit(Runnable task);

	<T> Future submit(Runnable task, T result);

	<T> Future submit(Callable<T> task);

	Future terminationFuture();

	@Override
	default void close() {
		ExecutorUtils.closeExecutor(this);
	}
}

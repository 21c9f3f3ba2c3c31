/*
 * Links a CoroutineJob's outcome to a ListenableFuture. The handler registered in init copies the
 * job's ending onto an internal settable future, and all Future methods delegate to that future. A
 * normally finished job must already have been given its value through complete().
 */
package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class JobBackedFuture(private val job: CoroutineJob, private val underlying: SettableFuture2<Any> =
	SettableFuture2.create()) : app.core.ListenableFuture<Any> {
	init {
		job.invokeOnCompletion { throwable ->
			if (throwable == null) {
				// A normal finish with no result set yet makes require throw
				// IllegalArgumentException inside the completion handler.
				require(underlying.isDone)
			} else if (throwable is CancellationException) {
				underlying.cancel(true)
			} else {
				// The failure's cause is stored when it has one, so the future holds the inner
				// exception rather than the wrapper.
				underlying.setException(throwable.cause ?: throwable)
			}
		}
	}

	override fun addListener(listener: Runnable, executor: Executor) {
		underlying.addListener(listener, executor)
	}

	override fun cancel(mayInterruptIfRunning: Boolean) = underlying.cancel(mayInterruptIfRunning)

	/**
	 * Completes this future with a <var>result</var>.
	 *
	 * @param result the value of the final result
	 */
	fun complete(result: Any) {
		underlying.set(result)
	}

	override fun get() = underlying.get()

	override fun isCancelled() = underlying.isCancelled

	override fun isDone() = underlying.isDone

	override fun get(timeout: Long, unit: TimeUnit) = underlying[timeout, unit]
}

/*
 * Bridges a coroutine Deferred to a ListenableFuture: on completion the result, a cancellation or
 * another failure is forwarded to the completer, and tag labels the future for debugging.
 */
package app.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.core.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

fun <T> Deferred<T>.asListenableFuture(
	tag: Any? = "Deferred.asListenableFuture"
): ListenableFuture<T?> = CallbackToFutureAdapter.getFuture<T?>(
	{ completer ->
		invokeOnCompletion(
			handler = { cause ->
				when {
					cause === null -> completer.set(getCompleted())
					cause is CancellationException -> completer.setCancelled()
					else -> completer.setException(cause)
				}
			}
		)
		tag
	}
)

/*
 * Adapts a Callable to TaskBase by running it and returning its result as a String. Any exception
 * is rethrown wrapped in a RuntimeException.
 */
package app.core;

import java.util.concurrent.Callable;

final class CallableStringValue extends TaskBase {
	private final Callable callable;

	CallableStringValue(Callable callable, BaseEventSource eventSource) {
		super(false, 1, 5, null, null, null);
		this.callable = callable;
	}

	@Override
	final String invokeCallable() {
		try {
			Object result = callable.call();
			// A null result passes through as null. A non-String result makes this cast throw
			// ClassCastException, which the catch below also wraps.
			return (String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

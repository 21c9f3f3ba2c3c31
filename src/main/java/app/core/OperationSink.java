/*
 * Contract exposing item acceptance, cancellation, completion and error state, and enter/leave
 * work counting.
 */
package app.core;

public interface OperationSink
{
	void accept(StreamObserver operation, Object item);

	boolean cancelled();

	boolean done();

	boolean enter();

	Throwable error();

	int leave(int no_of_current_bytes);
}

/*
 * Deferred task with order 1 that forwards onCreate with the saved bundle to the delegate taken
 * from task, not to the run argument.
 */
package app.core;

import android.os.Bundle;

final class OnCreateCallback implements ResumeTask
{
	OnCreateCallback(HandleStreamTask task, Bundle bundle)
	{
		this.bundle = bundle;
		this.task = task;
	}

	@Override
	public final int getOrder()
	{
		return 1;
	}

	@Override
	public final void run(Delegate delegate)
	{
		HandleStreamTask.getDelegate(task).onCreate(bundle);
	}

	final Bundle bundle;
	final HandleStreamTask task;
}

/*
 * Click action that starts an activity for a result; the intent, activity and request code are
 * fixed when it is built and used when performAction runs.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

final class StartActivityForResultTask extends IntentClickListener
{
	final Intent intent;

	final Activity activity;

	final int requestCode;

	StartActivityForResultTask(final Intent intent, final Activity activity, final int requestCode)
	{
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void performAction()
	{
		// A null intent turns the action into a no-op.
		if (intent != null)
			activity.startActivityForResult(intent, requestCode);
	}

}

/*
 * A dialog button listener that runs a subclass-defined action and then dismisses the dialog.
 * Static factories wrap an intent and request code for an activity, a fragment or a callback host,
 * each returning a different concrete listener.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

public abstract class IntentClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			performAction();
		} catch (ActivityNotFoundException ex) {
			Build.FINGERPRINT.contains("generic");
		} finally {
			// Runs after success, the caught exception or any other exception, so the dialog
			// closes in every case.
			dialog.dismiss();
		}
	}

	protected abstract void performAction();

	public static IntentClickListener createForActivity(Activity activity, Intent intent, int requestCode) {
		return new StartActivityForResultTask(intent, activity, requestCode);
	}

	public static IntentClickListener createForFragment(Fragment fragment, Intent intent, int requestCode) {
		return new ActivityStarter(intent, fragment, requestCode);
	}

	public static IntentClickListener createForFragmentHost(ActivityCallbackHost fragmentHost, Intent intent, int requestCode) {
		return new ActivityResultLauncher(intent, fragmentHost, requestCode);
	}
}

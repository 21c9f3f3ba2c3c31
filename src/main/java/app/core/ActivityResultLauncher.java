package app.core;

import android.content.Intent;

// Starts the given intent for a result, if there is one.
final class ActivityResultLauncher extends IntentClickListener {
    final ActivityCallbackHost activity;
    final Intent intent;
    final int requestCode;

    ActivityResultLauncher(Intent intent, ActivityCallbackHost activity, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void performAction() {
        if (intent != null) {
            // The host's result callback receives this result under the supplied request code.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

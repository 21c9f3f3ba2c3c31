/*
 * Click action that launches the held intent for a result from the held fragment, using the stored
 * request code.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class ActivityStarter extends IntentClickListener {
    final Intent intent;
    final Fragment fragment;
    final int requestCode;

    ActivityStarter(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void performAction() {
        // A null intent makes the action do nothing, so no activity is started.
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}

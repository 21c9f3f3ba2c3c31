package app.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Gives the support fragment manager of an activity. The activity must be a FragmentActivity.
 */
public final class FragmentManagerProvider {
    private final Activity activity;

    public FragmentManagerProvider(Activity activity) {
        this.activity = activity;
    }

    public FragmentManager getManager() {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }
}

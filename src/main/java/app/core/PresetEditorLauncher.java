package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens a screen on creation: adds the fragment to the container, tagged with its class name, and
 * puts the step on the back stack when asked. Nothing happens without an activity.
 */
public class PresetEditorLauncher {

    /** Opens the screen and puts the step on the back stack. */
    public PresetEditorLauncher(FragmentActivity activity, Fragment fragment, int containerViewId) {
        this(activity, fragment, containerViewId, true);
    }

    public PresetEditorLauncher(FragmentActivity activity, Fragment fragment, int containerViewId, boolean addToBackStack) {
        if (activity == null) {
            return;
        }
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}

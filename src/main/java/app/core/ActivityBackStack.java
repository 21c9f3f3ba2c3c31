/*
 * Pops fragment back-stack entries of a FragmentActivity, stopping once savePage entries have been
 * popped, and reads the entry count once so that count bounds the loop.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Pops entries off the activity's fragment back stack, stopping after the given count.
 */
public final class ActivityBackStack {
    public final static ActivityBackStack INSTANCE = new ActivityBackStack();

    public static final int $stable = 0;

    private ActivityBackStack(){

    }

    /**
     * With 5 entries and savePage 2, i=0 and i=1 pop and i=2 breaks. A negative savePage never
     * matches, so all 5 pop. It returns early on a null activity, saved state or an empty stack.
     */
    public static void removeFromTop(Activity activity, int savePage) {
        if (activity == null) return;
        FragmentManager fm = new FragmentNavigator((FragmentActivity) activity).getManager();
        if (fm.isStateSaved()) return;
        int backStackSize = fm.getBackStackEntryCount();
        if (backStackSize == 0) return;
        for (int i = 0; i < backStackSize; i++) {
            if (i == savePage)
                break;
            fm.popBackStack();
        }
    }
}

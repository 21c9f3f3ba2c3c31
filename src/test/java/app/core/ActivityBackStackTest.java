/*
 * Builds a real FragmentActivity under Robolectric with a given number of back-stack entries,
 * calls ActivityBackStack.removeFromTop, then counts the entries left.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Closing screens after a flow (ActivityBackStack.removeFromTop): only the asked number of screens
 * leaves the back stack; a negative number empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBackStackTest {

    private static FragmentActivity activityWithScreens(int screens) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        for (int i = 0; i < screens; i++) {
            fm.beginTransaction().add(new Fragment(), "screen" + i).addToBackStack("screen" + i).commit();
            // Running each commit at once makes every screen a separate back-stack entry before
            // the next one is added.
            fm.executePendingTransactions();
        }
        return activity;
    }

    @Test
    public void twoOfFiveScreensAreClosed() {
        FragmentActivity activity = activityWithScreens(5);

        ActivityBackStack.removeFromTop(activity, 2);
        // Pops may be queued, so pending transactions run before counting: 5 - 2 leaves 3.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals(3, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void negativeCountClosesEveryScreen() {
        FragmentActivity activity = activityWithScreens(3);

        // Reached through INSTANCE here and statically in the other test, so the method can be
        // called both ways from Java.
        ActivityBackStack.INSTANCE.removeFromTop(activity, -1);
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}

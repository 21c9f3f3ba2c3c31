package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.ComponentActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a user does, for tests run with DeviceLikeRunner against the StandIn rule: starts the launcher
 * with every permission of the manifest allowed and an account signed in, opens the activities the app starts, taps and types by view id
 * name in any window shown (activities, dialogs, sheets), and lets the main looper run in real time.
 */
public final class Screens {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /** Starts the app from its launcher with a new account's sign-in stored (SignedInHome); Home is then on top. */
    public Screens signUp(String email) throws Exception {
        new SignedInHome(email).signIn();
        start();
        waitFor(() -> top().getClass().getSimpleName().equals("HomeActivity"), 15000);
        idle(2000);
        return this;
    }

    /** Starts the app from its launcher, with every permission that the manifest asks for allowed. */
    public Screens start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return this;
    }

    /** Closes every screen and opens the launcher again; what the app stored stays. */
    public void restart() throws Exception {
        while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
        start();
    }

    public void back() {
        Activity top = top();
        if (top instanceof ComponentActivity) ((ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
        else top.onBackPressed();
    }

    public Activity top() {
        return screens.peek().get();
    }

    public void tap(String idName) throws Exception {
        find(idName).performClick();
        idle(300);
    }

    public void type(String idName, String text) throws Exception {
        ((TextView) find(idName)).setText(text);
        idle(100);
    }

    /** Taps the shown view whose text is the given one (a row of a list, a dialog's button). */
    public void tapText(String text) throws Exception {
        View view = null;
        for (View root : roots()) {
            View found = withText(root, text);
            if (found != null) view = found;
        }
        if (view == null) throw new IllegalStateException("no view shown with text " + text + "\n" + texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle(300);
    }

    /** Runs the main looper for about ms milliseconds of real time, its clock along. */
    public void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Idles until the condition holds; fails with the texts on screen after ms milliseconds. */
    public void waitFor(BooleanSupplier condition, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + top().getClass().getSimpleName() + "\n" + texts());
            idle(100);
        }
    }

    public View find(String idName) {
        View v = shown(idName);
        if (v == null) throw new IllegalStateException("no view shown with id " + idName + "\n" + texts());
        return v;
    }

    public View shown(String idName) {
        Activity top = top();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = last(roots.get(i), id);
            if (v != null) return v;
        }
        return null;
    }

    /** The shown view with the id that is drawn last (screens added on top of others come later in the tree). */
    private static View last(View v, int id) {
        if (!v.isShown()) return null;
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = last(((ViewGroup) v).getChildAt(i), id);
                if (child != null) found = child;
            }
        }
        return found;
    }

    /** The texts every window shows, one a line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) texts(root, out);
        return out.toString();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private void follow() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) open(next);
        }
        while (screens.size() > 1 && screens.peek().get().isFinishing()) screens.pop().pause().stop().destroy();
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = "";
            try {
                if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId()) + ": ";
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made at run time has no name
            }
            out.append("   ").append(name).append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Every window's root view (activities, dialogs, bottom sheets), oldest first. */
    @SuppressWarnings("unchecked")
    static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

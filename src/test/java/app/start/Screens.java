package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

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
        // a phone has an Android ID (the app names itself by it in its messages)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c41d0b7e815");
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return this;
    }

    /** Closes every screen and opens the launcher again; what the app stored stays. */
    public void restart() throws Exception {
        while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
        start();
    }

    /** The phone opens a link (from a mail, a browser): the screen the manifest's filters give its browsable VIEW, with the link as its data. */
    public void openLink(android.net.Uri link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        if (to == null) throw new IllegalStateException("nothing on the phone opens " + link.getScheme() + "://" + link.getHost());
        open(view.setClassName(to.activityInfo.packageName, to.activityInfo.name));
    }

    /** The user goes to the phone's settings, changes something there and comes back: the screen on top stops and starts again. */
    public void inSettings(Runnable change) throws Exception {
        screens.peek().pause().stop();
        change.run();
        screens.peek().restart().resume().windowFocusChanged(true);
        idle(300);
    }

    /** Presses the phone's back key: the window on top (a dialog, a sheet, else the activity) takes it. */
    public void back() {
        List<View> roots = roots();
        View window = roots.isEmpty() ? top().getWindow().getDecorView() : roots.get(roots.size() - 1);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    public Activity top() {
        return screens.peek().get();
    }

    /**
     * Touches the view as a finger does: scrolled into sight, a down and an up at its centre through its window's views
     * (so it is pressed while its click runs, and a disabled view takes no click). A view that a touch there would not
     * reach (placeholder layouts leave some with no size, or under others) takes the touch itself, or its first
     * clickable parent.
     */
    public void tap(String idName) throws Exception {
        touch(find(idName));
    }

    /**
     * Drags a finger on the view from (x1, y1) to (x2, y2), fractions of its width and height: down, ten moves, up. The view
     * takes them itself, as one that holds on to a finger does (a dial's thumb).
     */
    public void drag(String idName, float x1, float y1, float x2, float y2) throws Exception {
        View view = find(idName);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(50);
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.getWidth() * x1, view.getHeight() * y1, 0));
        for (int i = 1; i <= 10; i++) {
            idle(20);
            touch(view, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    view.getWidth() * (x1 + (x2 - x1) * i / 10), view.getHeight() * (y1 + (y2 - y1) * i / 10), 0));
        }
        touch(view, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, view.getWidth() * x2, view.getHeight() * y2, 0));
        idle(300);
    }

    private void touch(View view) throws Exception {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(50);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View to = view.getRootView();
        if (touched(to, view, x, y) <= 0) {
            to = view;
            while (!to.isClickable() && to.getParent() instanceof View) to = (View) to.getParent();
            x = to.getWidth() / 2f;
            y = to.getHeight() / 2f;
        }
        long down = SystemClock.uptimeMillis();
        touch(to, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(50);
        touch(to, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
    }

    private static void touch(View to, MotionEvent event) {
        to.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Where a touch at (x, y) of v goes, as views hand it on (the last drawn child under it first, on to the next one
     * unless that takes it): 1 to the target, -1 to another view that takes it, 0 through v.
     */
    private static int touched(View v, View target, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) return 0;
        if (v == target) return 1;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int to = touched(child, target, x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop());
                if (to != 0) return to;
            }
        }
        return v.isClickable() || v.isLongClickable() ? -1 : 0;
    }

    public void type(String idName, String text) throws Exception {
        ((TextView) find(idName)).setText(text);
        idle(100);
    }

    /** Taps the shown view whose text is the given one (a row of a list, a dialog's button), as {@link #tap} does. */
    public void tapText(String text) throws Exception {
        View view = scrolledTo(() -> {
            View last = null;
            for (View root : roots()) {
                View found = withText(root, text);
                if (found != null) last = found;
            }
            return last;
        });
        if (view == null) throw new IllegalStateException("no view shown with text " + text + "\n" + texts());
        touch(view);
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
        View v = scrolledTo(() -> shown(idName));
        if (v == null) throw new IllegalStateException("no view shown with id " + idName + "\n" + texts());
        return v;
    }

    /** The view the finder finds; if none shows, the lists on screen are scrolled row by row until one does, as a user scrolls to it. */
    private View scrolledTo(Supplier<View> finder) {
        View found = finder.get();
        List<RecyclerView> lists = new ArrayList<>();
        for (View root : roots()) lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                found = finder.get();
            }
        }
        return found;
    }

    private static void lists(View v, List<RecyclerView> into) {
        if (!v.isShown()) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) into.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), into);
        }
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
        // the screen on top has the window focus (a text field's suggestions show only there)
        if (!screens.isEmpty()) screens.peek().windowFocusChanged(false);
        screens.push(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true));
    }

    private void follow() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) open(next);
        }
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            Activity done = screens.pop().pause().stop().destroy().get();
            screens.peek().windowFocusChanged(true);
            handBack(done);
        }
    }

    /** A screen started for a result hands the result it ended with to the screen beneath it, as Android does. */
    private void handBack(Activity done) {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Map<Intent.FilterComparison, ?> started = ReflectionHelpers.getField(instrumentation, "intentRequestCodeMap");
        Object how = started.get(new Intent.FilterComparison(done.getIntent()));
        if (how != null && (int) ReflectionHelpers.getField(how, "requestCode") >= 0) {
            shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // the one drawn last: a screen added on top of another (a picker over Home's rows) comes later in the tree
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof CompoundButton)) {
            String name = "";
            try {
                if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId()) + ": ";
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made at run time has no name
            }
            out.append("   ").append(name).append(((TextView) v).getText());
            // a switch or check box shows whether it is on
            if (v instanceof CompoundButton) out.append(((CompoundButton) v).isChecked() ? " [on]" : " [off]");
            out.append('\n');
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

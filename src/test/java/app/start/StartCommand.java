package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the app in Robolectric (its Application and launcher activity as the manifest declares
 * them), then plays a steps file, one step a line: {@code tap <id>}, {@code type <id> <text>}, {@code back},
 * {@code wait <ms>}, {@code restart} (closes every screen and opens the launcher again; what the app stored stays)
 * ({@code #} starts a comment). After each step it prints the texts the screen shows and saves a
 * screenshot. Usage (README): {@code mvn -q test-compile org.codehaus.mojo:exec-maven-plugin:3.1.0:java -Dexec.classpathScope=test
 * -Dexec.mainClass=app.start.StartCommand -Dexec.args="steps.txt [screenshot folder]"}.
 */
@RunWith(DeviceLikeRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private boolean finished;

    public static void main(String[] args) {
        System.setProperty("start.steps", args.length > 0 ? args[0] : "");
        System.setProperty("start.out", args.length > 1 ? args[1] : "target/screens");
        System.setProperty("app.unitHost", System.getProperty("app.unitHost", "127.0.0.1"));
        Result result = JUnitCore.runClasses(StartCommand.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the user allows every permission that the manifest asks for
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String steps = System.getProperty("start.steps", "");
        List<String> lines = steps.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(steps).toPath());
        File out = new File(System.getProperty("start.out", "target/screens"));
        out.mkdirs();
        show(out, 0, "start");
        int n = 0;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "tap": find(w[1]).performClick(); break;
                case "type": ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                case "back": back(); break;
                case "wait": idle(Long.parseLong(w[1])); break;
                case "restart": restart(); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            idle(200);
            show(out, ++n, line);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private void restart() throws Exception {
        while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
        finished = false;
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void back() {
        Activity top = screens.peek().get();
        if (top instanceof ComponentActivity) ((ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
        else top.onBackPressed();
    }

    /** Runs the main looper for about ms milliseconds of real time, its clock along, so answers from other threads and delayed tasks arrive. */
    private void idle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Opens the activities that the app started; drops those that finished. */
    private void follow() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) open(next);
        }
        while (screens.size() > 1 && screens.peek().get().isFinishing()) screens.pop().pause().stop().destroy();
        if (!finished && screens.peek().get().isFinishing()) {
            finished = true;
            System.out.println("(the app finished)");
        }
    }

    private View find(String idName) {
        Activity top = screens.peek().get();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new IllegalStateException("no view shown with id " + idName);
    }

    /** Every window's root view (activities, dialogs, bottom sheets), oldest first. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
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

    private void show(File out, int n, String step) throws Exception {
        Activity top = screens.peek().get();
        System.out.println("== " + n + ": " + step + " -> " + top.getClass().getSimpleName());
        List<View> roots = roots();
        for (View root : roots) texts(root);
        View root = roots.isEmpty() ? top.getWindow().getDecorView() : roots.get(roots.size() - 1);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, String.format("step-%02d.png", n)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    private static void texts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = "";
            try {
                if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId()) + ": ";
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made at run time has no name
            }
            System.out.println("   " + name + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }
}
